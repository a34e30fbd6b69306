/*
 * Holds date pattern constants and static helpers. Some helpers cut parts out of dash-separated
 * date strings by plain splitting; others convert between date text and epoch milliseconds with
 * SimpleDateFormat. The splitting helpers return "" for empty input. Otherwise they catch their
 * own exceptions and return whatever the string held at that point. parseDateToMillis and
 * formatDate fall back to DATE_TIME_FORMAT when no pattern is given and both use the device's
 * default locale, so text made by one can be read back by the other with the same pattern.
 */
package com.zalvatec.tyfpartnerplus.app.utils;

import android.text.TextUtils;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    // 日期格式
    public static final String DATE_FORMAT = "yyyy-MM-dd";
    /**
     * Fallback pattern for parseDateToMillis and formatDate when their pattern argument is null or
     * empty.
     */
    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String YEAR_MONTH_FORMAT = "yyyy-MM";
    public static final String YEAR_FORMAT = "yyyy";
    public static final String HOUR_MINUTE_FORMAT = "HH:mm";
    public static final String TIME_FORMAT = "HH:mm:ss";
    public static final String MINUTE_SECOND_FORMAT = "mm:ss";
    /**
     * 结果展示：“07-23 18:28”
     */
    public static final String MONTH_DAY_HOUR_MINUTE_FORMAT = "MM-dd HH:mm";
    public static final String MONTH_DAY_TIME_FORMAT = "MM-dd HH:mm:ss";
    public static final String DATE_MINUTE_FORMAT = "yyyy-MM-dd HH:mm";
    //点连接的日期格式  2019.07.24
    public static final String DOT_DATE_FORMAT = "yyyy.MM.dd";
    //点连接的日期带时分  2019.07.24 23:12
    public static final String DOT_DATE_MINUTE_FORMAT = "yyyy.MM.dd HH:mm";
    //中文月日时分 MM月dd日 HH:mm
    public static final String CHINESE_MONTH_DAY_TIME_FORMAT = "MM月dd日 HH:mm";
    //中文月日 MM月dd日
    public static final String CHINESE_MONTH_DAY_FORMAT = "MM月dd日";
    //中文日期 yyyy年MM月dd日
    public static final String CHINESE_DATE_FORMAT = "yyyy年MM月dd日";
    /**
     * Log tag, used only by yearMonthToSingleMonth.
     */
    private static String TAG = "DateUtils";

    /**
     * 将2018-08这种格式转换成8
     */
    public static String yearMonthToMonth(String yearMonth) {
        if (TextUtils.isEmpty(yearMonth)) return "";
        try {
            // Takes the part after the first dash; input with no dash, such as "2018", throws
            // here, the catch swallows it and the original "2018" is returned unchanged.
            yearMonth = yearMonth.split("-")[1];
            com.jess.arms.utils.LogUtils.debugInfo("YearMonthToMonth: " + yearMonth);
            // Only a two-character month can lose its leading zero; "11" stays "11" because its
            // first character is not "0".
            if( null != yearMonth &&  yearMonth.length() == 2){
                com.jess.arms.utils.LogUtils.debugInfo("YearMonthToMonth: " + yearMonth.split(""));
                com.jess.arms.utils.LogUtils.debugInfo("YearMonthToMonth: " + yearMonth.split("")[0]);
                com.jess.arms.utils.LogUtils.debugInfo("YearMonthToMonth: " + yearMonth.split("")[1]);
                if( "0".equals(yearMonth.split("")[0])){
                    yearMonth = yearMonth.split("")[1];
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return yearMonth;
    }

    /**
     * 将2018-10这种格式转换成10
     */
    public static String yearMonthToSingleMonth(String yearMonth) {
        if (TextUtils.isEmpty(yearMonth))
            return "";
        try {
            // Same split as yearMonthToMonth but without the length check; a missing dash again
            // leaves the input as it was.
            yearMonth = yearMonth.split("-")[1];
            Log.d(TAG,"YearMonthToSingleMonth 1" + yearMonth);
            String firstSubmonth = yearMonth.split("")[0];
            Log.d(TAG,"YearMonthToSingleMonth 2" + firstSubmonth);

            if (firstSubmonth.equals("0"))
                yearMonth = yearMonth.split("")[1];

        } catch (Exception e) {
            e.printStackTrace();
        }
        return yearMonth;
    }

    /**
     * 将2018-10这种格式转换成10，将2018-10-01这种格式转换成01
     */
    public static String getMonthOrDay(String yearMonth) {
        if (TextUtils.isEmpty(yearMonth))
            return "";

        try {
            // The part count picks the result: two parts give the month, three give the day, so
            // "2018-10-01" yields "01"; any other count, such as "2018", yields an empty string.
            String[] split = yearMonth.split("-");
            if (split!=null && split.length == 2) {
                yearMonth = yearMonth.split("-")[1];
            } else if (split!=null && split.length == 3) {
                yearMonth = yearMonth.split("-")[2];
            } else {
                yearMonth = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return yearMonth;
    }

    /**
     * 将2018-10-01这种格式转换成10-01，2018-10这种格式原样返回
     */
    public static String getMonthDay(String yearMonth) {
        if (TextUtils.isEmpty(yearMonth))
            return "";
        try {
            // Three parts are rejoined as month-day, "2018-10-01" becoming "10-01"; any count
            // other than two or three, such as "2018" or "2018-10-01-02", gives an empty string.
            String[] split = yearMonth.split("-");
            if (split!=null && split.length == 3) {
                yearMonth = yearMonth.split("-")[1] + "-" + yearMonth.split("-")[2];
            } else if (split==null || split.length != 2) {
                yearMonth = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return yearMonth;
    }

    /**
     * Returns 0 both for empty input and for text the pattern cannot parse, since parse errors are
     * caught here, so callers cannot tell those cases apart from the epoch itself.
     */
    public static long parseDateToMillis(String dateStr, String dateFormat) {
        SimpleDateFormat sdf;
        try {
            Date date;
            if (!com.blankj.utilcode.util.StringUtils.isEmpty((CharSequence) dateStr)) {
                if (TextUtils.isEmpty(dateFormat)) {
                    sdf = new SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault());//default
                } else {
                    sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());
                }
                date = sdf.parse(dateStr);
                return date.getTime();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Non-positive millis give an empty string, so the 0 that parseDateToMillis returns on failure
     * formats as "" rather than as a 1970 date; a new formatter is built on every call, so no
     * formatter state is shared.
     */
    public static String formatDate(long millis, String dateFormat) {
        if (TextUtils.isEmpty(dateFormat)) {
            dateFormat = DATE_TIME_FORMAT;//default
        }
        if (millis > 0) {
            return new SimpleDateFormat(dateFormat, Locale.getDefault()).format(new Date(millis));
        } else {
            return "";
        }
    }
}

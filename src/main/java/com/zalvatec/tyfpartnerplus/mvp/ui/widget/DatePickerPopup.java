/*
 * Popup with year, month and day wheels that posts the current selection to a Handler after every
 * wheel change. The base constructor runs initViews, which finds the wheels, registers this class
 * as their change listener and builds the items: the ten years ending with the current one, months
 * 01 to 12, and the days of the current month. A change of year or month rebuilds the day list and
 * resets the wheels below it to their first item. Each message carries a map with the keys year,
 * month and day; setCurrentDate moves the wheels to today.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.format.Time;
import android.view.View;
import android.widget.TextView;

import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.TextFormatUtils;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.wheel.WheelView;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.wheel.adapter.ArrayWheelAdapter;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.wheel.OnWheelChangedListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述:  时间选择弹窗
 *
 */
public class DatePickerPopup extends BasePopup implements OnWheelChangedListener {
    private TextView titleView;
    public int selectedIndex = 0;
    private Handler handler;
    private WheelView yearWheel;
    private WheelView monthWheel;
    private WheelView dayWheel;
    private String[] yearItems;
    private String[] monthItems;
    private String[] dayItems;
    /**
     * Used as Message.what, so the receiving Handler can tell this popup's results apart.
     */
    private int messageWhat;//回调消息码

    /**
     * super(context) runs initViews before handler and messageWhat are assigned here.
     */
    public DatePickerPopup(Context context, Handler handler, int messageWhat) {
        super(context);
        this.handler = handler;
        this.messageWhat = messageWhat;
    }

    @Override
    public void initViews() {
        // Turns off auto dimming, so showAtOffset dims only after setDimBackground(true).
        setAutoDim(false);
        initViews2();
        addWheelListeners();
        setAdapters();
    }


    private void addWheelListeners() {
        yearWheel.addChangingListener(this);
        monthWheel.addChangingListener(this);
        dayWheel.addChangingListener(this);
    }

    private void initViews2() {
        yearWheel = findView(R.id.id_year);
        monthWheel = findView(R.id.id_month);
        dayWheel = findView(R.id.id_day);
        titleView = findView(R.id.tv_title);
        dayWheel.setBackgroundColor(Color.BLACK);
        findView(R.id.iv_true).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm view only closes the popup, because results were already posted on
                // each wheel change.
                dismiss();
            }
        });
    }

    private void initData() {
        SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd  HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
        yearItems = new String[10];
        for (int i = 0; i < yearItems.length; i++) {
            // Ten entries from the current year minus 9 up to the current year, so for year Y the
            // list runs Y-9 to Y; this is why setCurrentDate selects index 9.
            yearItems[i] = (Integer.valueOf(TextFormatUtils.formatCurrentTime("year")) - 9 + i) + "";
        }
        monthItems = new String[12];
        for (int i = 0; i < monthItems.length; i++) {
            monthItems[i] = (i + 1) + "";
            if (monthItems[i].length() < 2) {
                // Pads to two digits, so month 3 becomes 03; these strings are later parsed with
                // the pattern yyyy-MM.
                monthItems[i] = "0" + monthItems[i];
            }
        }
        // getCurrentTime returns the month unpadded, for example 2, and the yyyy-MM parse still
        // reads it as February.
        dayItems = new String[getDaysInMonth("" + getCurrentTime("year"), "" + getCurrentTime("month"))];
        for (int i = 0; i < getDaysInMonth("" + getCurrentTime("year"), "" + getCurrentTime("month")); i++) {
            dayItems[i] = (i + 1) + "";
            if (dayItems[i].length() < 2) {
                dayItems[i] = "0" + dayItems[i];
            }
        }
    }

    private void setAdapters() {
        initData();
        yearWheel.setViewAdapter(new ArrayWheelAdapter<String>(context, yearItems));
        monthWheel.setViewAdapter(new ArrayWheelAdapter<String>(context, monthItems));
        dayWheel.setViewAdapter(new ArrayWheelAdapter<String>(context, dayItems));
        yearWheel.setVisibleItems(6);
        monthWheel.setVisibleItems(6);
        dayWheel.setVisibleItems(6);
    }

    /**
     * Parses year-month with yyyy-MM and returns that month's last day, e.g. 02 in a leap year
     * gives 29 and 04 gives 30. As a side effect it also rebinds the day wheel to whatever
     * dayItems holds at the time of the call, and fillDays depends on this.
     */
    private int getDaysInMonth(String year, String month) {
        String dateStr = year + "-" + month;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        Calendar calendar = new GregorianCalendar();
        Date date = null;
        try {
            date = format.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.setTime(date);
        dayWheel.setViewAdapter(new ArrayWheelAdapter<String>(context, dayItems));
        int value = calendar.getActualMaximum(Calendar.DATE);
        return value;
    }

    /**
     * 将滚轮定位到当前日期
     */
    public void setCurrentDate() {
        String currentYear = TextFormatUtils.formatCurrentTime("year");
        // Index 9 is the last of the ten years built in initData, which is the current year.
        yearWheel.setCurrentItem(9); //默认为当前年
        String currentMonth = TextFormatUtils.formatCurrentTime("month");
        // Months and days count from 1 and wheel indices from 0, hence the minus one: day 15
        // selects index 14.
        monthWheel.setCurrentItem(Integer.valueOf(currentMonth) - 1);
        String currentDay = TextFormatUtils.formatCurrentTime("day");
        dayWheel.setCurrentItem(Integer.valueOf(currentDay) - 1);
    }

    private int fillDays(String year, String month) {
        // getDaysInMonth runs before the new array is assigned, so its first call binds the old
        // array. The loop condition calls it again on every pass, and the last of those calls,
        // made after the final element is filled, binds the completed array to the day wheel.
        dayItems = new String[getDaysInMonth(year, month)];
        for (int i = 0; i < getDaysInMonth(year, month); i++) {
            dayItems[i] = (i + 1) + "";
            if (dayItems[i].length() < 2) {
                dayItems[i] = "0" + dayItems[i];
            }
        }
        return dayItems.length;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Days are rebuilt from the year and month indices read here, before any wheel is reset to
        // its first item.
        if (wheel == yearWheel) {
            fillDays(yearItems[yearWheel.getCurrentItem()], monthItems[monthWheel.getCurrentItem()]);
            monthWheel.setCurrentItem(0);
            dayWheel.setCurrentItem(0);
        } else if (wheel == monthWheel) {
            fillDays(yearItems[yearWheel.getCurrentItem()], monthItems[monthWheel.getCurrentItem()]);
            dayWheel.setCurrentItem(0);
        } else if (wheel == dayWheel) {

        }
        // Values are the displayed strings, such as the year text, 03 and 07, and are delivered
        // with what set to messageWhat.
        Map<String, Object> data = new HashMap<>();
        data.put("year", yearItems[yearWheel.getCurrentItem()]);
        data.put("month", monthItems[monthWheel.getCurrentItem()]);
        data.put("day", dayItems[dayWheel.getCurrentItem()]);
        handler.obtainMessage(messageWhat, data).sendToTarget();
    }

    /**
     * Reads the device's current local time. Time's 0-based month is shifted by one, and no part
     * is zero-padded, so minute 5 stays 5. Any type not listed returns the full date and time.
     */
    public static String getCurrentTime(String type) {
        Time t = new Time();
        t.setToNow(); // 取得系统时间。
        String currentTime = null;
        switch (type) {
            case "year":
                currentTime = t.year + "";
                break;
            case "month":
                currentTime = (t.month + 1) + "";
                break;
            case "day":
                currentTime = t.monthDay + "";
                break;
            case "hour":
                currentTime = t.hour + "";
                break;
            case "minute":
                currentTime = t.minute + "";
                break;
            case "second":
                currentTime = t.second + "";
                break;
            case "date":
                currentTime = t.year + "-" + (t.month + 1) + "-" + t.monthDay;
                break;
            default:
                currentTime = t.year + "-" + (t.month + 1) + "-" + t.monthDay + " " + t.hour
                        + ":" + t.minute + ":" + t.second;
                break;
        }
        return currentTime;
    }

    @Override
    public int getLayoutId() {
        return R.layout.popuwindow_data_pick;
    }
}

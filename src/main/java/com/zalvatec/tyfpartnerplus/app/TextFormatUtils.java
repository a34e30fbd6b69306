/*
 * Provides static text helpers that mask card numbers or the middle characters of a string, build
 * current-time strings, and limit an EditText to two decimal places.
 */
package com.zalvatec.tyfpartnerplus.app;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.Time;
import android.widget.EditText;

public class TextFormatUtils {
    /**
     * 处理银行卡显示为****   ****显示最后四位
     */
    public static String maskCardNumber(String bankNumber) {

        StringBuffer maskAddress = new StringBuffer();
        if (TextUtils.isEmpty(bankNumber))
            return "";
        else {
            // For example, 1234567890123456 becomes **** **** **** 3456. Input shorter than four
            // characters makes substring throw StringIndexOutOfBoundsException.
            maskAddress.append("****" + " ****" + " ****" + " " + bankNumber.substring(bankNumber.length() - 4));
            return maskAddress.toString();
        }
    }

    //隐藏字符串中间替换为*     startTag为前位数，endTag为后位数
    public static String maskMiddleChars(String string, int startTag, int endTag) {
        StringBuffer maskAddress = new StringBuffer();
        if (TextUtils.isEmpty(string))
            return "";
        else
            for (int i = 0; i < string.length(); i++)
                if (i >= startTag && i <= string.length() - endTag - 1) {      //中间
                    maskAddress.append("*");
                } else {
                    maskAddress.append(string.charAt(i));
                }
        return maskAddress.toString();
    }

    /**
     * 获得当前日期的字符串格式
     *
     * @param valueType 获取年月日时分秒
     *                  year  month  day  hour  minute second  date
     *                  其他为全用
     * @return
     */
    public static String formatCurrentTime(String valueType) {
        String nowTime = "";
        final Time t = new Time(); //创建Time实例对象，用于获取当前时间
        t.setToNow();//取得当前时间
        // Switching on a null valueType throws NullPointerException, and any unlisted string falls
        // through to the full date-time default.
        switch (valueType) {
            case "year":
                nowTime = t.year + "";
                break;
            case "month":
                // Time.month is zero-based, hence the +1. No field is zero-padded, so single-digit
                // months, days and times appear as one digit.
                nowTime = (t.month + 1) + "";
                break;
            case "day":
                nowTime = t.monthDay + "";
                break;
            case "hour":
                nowTime = t.hour + "";
                break;
            case "minute":
                nowTime = t.minute + "";
                break;
            case "second":
                nowTime = t.second + "";
                break;
            case "date":
                nowTime = t.year + "-" + (t.month + 1) + "-" + t.monthDay + "";
                break;
            default:
                nowTime = t.year + "-" + (t.month + 1) + "-" + t.monthDay + " " + t.hour + ":" + t.minute + ":" + t.second + "";
                break;
        }
        return nowTime;
    }


    public static void limitDecimalPlaces(EditText etAmount) {
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                int indexPoint = str.indexOf(".");
                // A missing point (-1) or a leading point (0) skips trimming.
                if (indexPoint <= 0) return;
                if (str.length() - indexPoint - 1 > 2) {
                    // This removes the character right after the second decimal, so 12.345 becomes
                    // 12.34. The deletion triggers afterTextChanged again, so pasted 1.23456 is
                    // trimmed one character per pass until two decimals remain.
                    s.delete(indexPoint + 3, indexPoint + 4);
                }
            }
        });
    }

}

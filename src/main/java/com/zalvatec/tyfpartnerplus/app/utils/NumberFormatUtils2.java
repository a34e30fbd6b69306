package com.zalvatec.tyfpartnerplus.app.utils;

import java.text.DecimalFormat;

public class NumberFormatUtils2 {
    public static String formatNumber(Double num, String format) {
        DecimalFormat decimalFormat = new DecimalFormat(format);
        String p = decimalFormat.format(num);
        return p;
    }

}

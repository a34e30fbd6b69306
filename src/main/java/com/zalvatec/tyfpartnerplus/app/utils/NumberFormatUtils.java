package com.zalvatec.tyfpartnerplus.app.utils;

/**
 * Rates in percent for display: at most three decimals, no trailing zeros ("0.55" for
 * 0.5500000119).
 */
public class NumberFormatUtils {
    public static String format(String number) {
        return NumberFormatUtils2.formatNumber(Double.valueOf(number), "0.###");
    }

    public static String formatNumber(String number) {
        return format(number);
    }
}

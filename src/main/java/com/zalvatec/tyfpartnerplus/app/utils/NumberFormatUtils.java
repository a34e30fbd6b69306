package com.zalvatec.tyfpartnerplus.app.utils;

import java.text.DecimalFormat;

/**
 * Numbers as text for display. Rates in percent get at most three decimals and no trailing zeros
 * ("0.55" for 0.5500000119); amounts and rates in a given DecimalFormat pattern, where empty or
 * unreadable text counts as 0.
 */
public class NumberFormatUtils {
    public static String format(String number) {
        return formatNumber(Double.valueOf(number), "0.###");
    }

    public static String formatNumber(String number) {
        return format(number);
    }

    public static String formatNumber(Double num, String format) {
        DecimalFormat decimalFormat = new DecimalFormat(format);
        return decimalFormat.format(num);
    }

    public static String formatWithPattern(String value, String pattern) {
        double number;
        try {
            number = Double.parseDouble(value.trim());
        } catch (RuntimeException e) {
            number = 0;
        }
        return formatWithPattern(number, pattern);
    }

    public static String formatWithPattern(double value, String pattern) {
        return formatNumber(value, pattern);
    }

    public static String formatTwoDecimals(String value) {
        return formatWithPattern(value, "0.00");
    }

    public static String formatTwoDecimals(double value) {
        return formatWithPattern(value, "0.00");
    }

    /**
     * A rate as the user picked it (percent text such as "0.55").
     */
    public static float parseRate(String value) {
        return SafeParser.parseDouble(value);
    }
}

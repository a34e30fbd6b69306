package com.zalvatec.tyfpartnerplus.app.utils;

/**
 * Amounts and rates as text in a given DecimalFormat pattern. Empty or unreadable text counts as 0.
 */
public class NumberFormatUtils3 {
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
        return NumberFormatUtils2.formatNumber(value, pattern);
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

/*
 * Parses numbers from text and gives 0 instead of throwing when the text is null, blank or
 * malformed.
 */
package com.zalvatec.tyfpartnerplus.app.utils;

/**
 * Number parsing that gives 0 for empty or unreadable text.
 */
public class SafeParser {
    /**
     * Returns a float despite its name. "1e40" becomes infinity rather than 0.
     */
    public static float parseDouble(String value) {
        try {
            return Float.parseFloat(value.trim());
        } catch (RuntimeException e) {
            return 0f;
        }
    }

    /**
     * "12.5" and "3000000000" both fail here and give 0.
     */
    public static int parseInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}

package com.zalvatec.tyfpartnerplus.app.utils;

import android.graphics.Typeface;
import android.support.v4.widget.TextViewCompat;
import android.widget.TextView;

/**
 * The number style of the data screens: bold figures that shrink to fit their box.
 */
public class TextFontUtils {
    public static void applyFont(TextView textView) {
        textView.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public static void applyTextStyle(TextView textView) {
        applyFont(textView);
    }

    /**
     * Shrinks the text size until the text fits the view.
     */
    public static void adjustTextSize(TextView textView) {
        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    }

    public static void setTextFont(TextView textView) {
        adjustTextSize(textView);
    }
}

/*
 * Builds a keypad from an array of key texts. setKeyboardKeys rebuilds this vertical layout as
 * rows of three equal-width keys, and each key's click forwards its index and its original text to
 * the single registered listener. The listener is read at click time, so it may be set before or
 * after the keys are built.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A number pad: the keys fill rows of three, and a tap reports the key's position and text. An
 * empty last key is the delete key.
 */
public class Keyboard extends LinearLayout {
    /**
     * Null until set; while it is null, clicks do nothing.
     */
    private OnClickKeyboardListener onClickKeyboardListener;

    public interface OnClickKeyboardListener {
        void onKeyClick(int position, String value);
    }

    public Keyboard(Context context) {
        this(context, null);
    }

    public Keyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnClickKeyboardListener(OnClickKeyboardListener listener) {
        this.onClickKeyboardListener = listener;
    }

    /**
     * Removes any earlier keys first, so a second call replaces the keypad rather than adding to
     * it. Ten keys give rows of 3, 3, 3 and 1, and an empty array leaves the view empty.
     */
    public void setKeyboardKeys(String[] keys) {
        removeAllViews();
        LinearLayout row = null;
        // Converts 52 dp to pixels, e.g. 104 px at density 2.
        int height = Math.round(52 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < keys.length; i++) {
            // A row starts at indices 0, 3, 6 and so on, so row is set before the first key is
            // added to it.
            if (i % 3 == 0) {
                row = new LinearLayout(getContext());
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, height));
            }
            final int position = i;
            final String value = keys[i];
            TextView key = new TextView(getContext());
            key.setGravity(Gravity.CENTER);
            key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            key.setTextColor(Color.parseColor("#333333"));
            // Every empty or null key gets the grey background, not only the last one.
            key.setBackgroundColor(TextUtils.isEmpty(value) ? Color.parseColor("#D8D8D8") : Color.WHITE);
            // Only an empty last key shows the delete label. Its listener still receives the empty
            // or null value, not the label.
            key.setText(TextUtils.isEmpty(value) && i == keys.length - 1 ? "删除" : value);
            key.setOnClickListener(v -> {
                if (onClickKeyboardListener != null) {
                    onClickKeyboardListener.onKeyClick(position, value);
                }
            });
            // Width 0 with weight 1 splits each row equally among its keys.
            LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            params.setMargins(1, 1, 1, 1);
            row.addView(key, params);
        }
    }
}

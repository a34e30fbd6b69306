/*
 * Holds up to six typed characters in a StringBuilder and mirrors them into six equal boxes,
 * drawing a dot in each filled box. addNumber, deleteNumber and clearText each change the buffer
 * and then call changed. changed redraws the boxes and tells the listener whether the entry is
 * complete. The widget takes no key input itself; callers feed it digits, for example from a
 * Keyboard click listener.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Six boxes that fill with a dot for each digit of a pay password typed on the Keyboard.
 */
public class PayEditText extends LinearLayout {
    private static final int LENGTH = 6;
    /**
     * Holds the real digits; the boxes only ever show dots.
     */
    private final StringBuilder content = new StringBuilder();
    private final TextView[] boxes = new TextView[LENGTH];
    private OnInputFinishedListener onInputFinishedListener;

    public interface OnInputFinishedListener {
        void onInputFinished(String content);

        void onInputIncomplete();
    }

    public PayEditText(Context context) {
        this(context, null);
    }

    public PayEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Each box is 44 dp high, and width 0 with weight 1 gives all six the same width.
        int size = Math.round(44 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            box.setTextColor(Color.BLACK);
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setStroke(1, Color.parseColor("#CCCCCC"));
            box.setBackground(border);
            addView(box, new LayoutParams(0, size, 1));
            boxes[i] = box;
        }
    }

    public void setOnInputFinishedListener(OnInputFinishedListener listener) {
        this.onInputFinishedListener = listener;
    }

    /**
     * Ignored once six characters are held. The length is checked before appending, so callers are
     * expected to pass one digit at a time.
     */
    public void addNumber(String number) {
        if (content.length() < LENGTH) {
            content.append(number);
            changed();
        }
    }

    /**
     * Does nothing on an empty buffer, so in that case the listener is not called.
     */
    public void deleteNumber() {
        if (content.length() > 0) {
            content.deleteCharAt(content.length() - 1);
            changed();
        }
    }

    /**
     * Unlike deleteNumber, always calls changed, so the listener hears onInputIncomplete even when
     * the buffer was already empty.
     */
    public void clearText() {
        content.setLength(0);
        changed();
    }

    public String getText() {
        return content.toString();
    }

    /**
     * For example, after the fourth digit boxes 0 to 3 show a dot, boxes 4 and 5 are blank, and
     * onInputIncomplete fires. The sixth digit fires onInputFinished with all six digits.
     */
    private void changed() {
        for (int i = 0; i < LENGTH; i++) {
            boxes[i].setText(i < content.length() ? "●" : "");
        }
        if (onInputFinishedListener != null) {
            if (content.length() == LENGTH) {
                onInputFinishedListener.onInputFinished(content.toString());
            } else {
                onInputFinishedListener.onInputIncomplete();
            }
        }
    }
}

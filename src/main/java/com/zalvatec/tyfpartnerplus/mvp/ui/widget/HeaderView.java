/*
 * Builds a header in code: a back icon on the left, a centred title and a right text. The XML text
 * and hint attributes fill the title and the right text. Clicks are wired by one of two setters.
 * Each setter replaces the back icon's listener set by the other one.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A header with a back arrow on the left, a title and an optional right text. The layout's
 * android:text is the title, android:hint the right text (hidden when empty).
 */
public class HeaderView extends RelativeLayout {
    private final ImageView leftImg;
    private final TextView titleText;
    private final TextView rightText;

    /**
     * Told when the back arrow is tapped; screens override the one of the three names they use.
     */
    public abstract static class HeaderLeftListener {
        /**
         * All three methods are empty by default, and each tap calls all three in the order shown.
         */
        public void onLeftClick() {
        }

        public void onHeaderLeftClick() {
        }

        public void onBackClicked() {
        }
    }

    /**
     * For headers that also have a right action; both methods must be implemented.
     */
    public interface HeaderListener {
        void onLeftClick();

        void onRightClick();
    }

    public HeaderView(Context context) {
        this(context, null);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12dp side padding for the icon and the right text, rounded to whole pixels.
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        leftImg = new ImageView(context);
        leftImg.setImageResource(android.R.drawable.ic_media_previous);
        leftImg.setContentDescription("返回");
        leftImg.setPadding(padding, 0, padding, 0);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        addView(leftImg, leftParams);

        titleText = new TextView(context);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleText.setTextColor(Color.parseColor("#333333"));
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleText, titleParams);

        rightText = new TextView(context);
        rightText.setGravity(Gravity.CENTER);
        rightText.setTextColor(Color.parseColor("#333333"));
        rightText.setPadding(padding, 0, padding, 0);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        addView(rightText, rightParams);

        // The title comes from android:text and the right text from android:hint; the array is
        // recycled after reading.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.hint});
        titleText.setText(a.getText(0));
        rightText.setText(a.getText(1));
        a.recycle();
        // Hidden when the hint is empty or absent. Setting text later through getRightText does
        // not show it again.
        rightText.setVisibility(rightText.getText().length() == 0 ? GONE : VISIBLE);
        // At least 48dp tall.
        setMinimumHeight(Math.round(48 * getResources().getDisplayMetrics().density));
    }

    public ImageView getLeftImg() {
        return leftImg;
    }

    public TextView getRightText() {
        return rightText;
    }

    public void setTitleTxt(String title) {
        titleText.setText(title);
    }

    public void setHeadBackground(int color) {
        setBackgroundColor(color);
    }

    public void setHeaderLeftLister(HeaderLeftListener listener) {
        // The listener is captured and called directly, so it must not be null. This replaces any
        // back listener set by setHeaderLister.
        leftImg.setOnClickListener(v -> {
            listener.onLeftClick();
            listener.onHeaderLeftClick();
            listener.onBackClicked();
        });
    }

    public void setHeaderLister(HeaderListener listener) {
        // Sets the listeners on both the back icon and the right text. A later setHeaderLeftLister
        // replaces only the back one.
        leftImg.setOnClickListener(v -> listener.onLeftClick());
        rightText.setOnClickListener(v -> listener.onRightClick());
    }
}

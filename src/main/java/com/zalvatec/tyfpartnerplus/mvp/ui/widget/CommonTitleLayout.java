/*
 * Builds a title bar in code from three text views placed left, middle and right in the relative
 * layout. The XML text and hint attributes supply the title and the right text. Screens then
 * attach click listeners to the back text and the right text, and can change the title or the
 * right text's visibility at runtime.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A screen's title bar: a back button on the left, the title in the middle and an optional text
 * button on the right. The layout's android:text is the title, android:hint the right text.
 */
public class CommonTitleLayout extends RelativeLayout {
    private final TextView backView;
    private final TextView titleView;
    private final TextView rightView;

    public CommonTitleLayout(Context context) {
        this(context, null);
    }

    public CommonTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12dp side padding widens the tap area of the back text and the right text; the title has
        // none.
        int padding = dp(12);
        backView = addText("返回", ALIGN_PARENT_LEFT, padding);
        titleView = addText(null, CENTER_IN_PARENT, 0);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        rightView = addText(null, ALIGN_PARENT_RIGHT, padding);
        // android:text is read as the title and android:hint as the right text, and the array is
        // recycled after reading. The right text is hidden when the hint is absent.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.hint});
        titleView.setText(a.getText(0));
        CharSequence right = a.getText(1);
        a.recycle();
        rightView.setText(right);
        rightView.setVisibility(right == null ? GONE : VISIBLE);
        setMinimumHeight(dp(48));
    }

    /**
     * Each text view fills the bar's height and is placed by a single relative-layout rule, so
     * none of them depends on the others.
     */
    private TextView addText(CharSequence text, int rule, int padding) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.parseColor("#333333"));
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding, 0, padding, 0);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        params.addRule(rule);
        addView(view, params);
        return view;
    }

    private int dp(int value) {
        // Converts dp to pixels with rounding: 12dp at density 2.75 gives 33.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setOnBackClickListener(View.OnClickListener listener) {
        backView.setOnClickListener(listener);
    }

    public void setOnRightTextClickListener(View.OnClickListener listener) {
        rightView.setOnClickListener(listener);
    }

    public void setRightVisible(boolean visible) {
        rightView.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * The right text button; setting its text also shows it.
     */
    public TextView getRightTextView() {
        // Calling this getter shows the right text even when no hint was given, so callers can set
        // its text directly.
        rightView.setVisibility(VISIBLE);
        return rightView;
    }
}

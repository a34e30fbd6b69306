/*
 * Shows a confirmation dialog that is built entirely in code. Callers chain the setters to store
 * the title, both amounts and two callbacks, and onCreateView reads those fields to lay out texts
 * above a row of two buttons. The setters must run before the view is created, because the texts
 * are copied into views only at that point. Neither button dismisses the dialog; each one only
 * calls its listener, so closing the dialog is left to the callbacks.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.widget;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Confirms a withdrawal: its title, the amount and what arrives of it, with cancel and confirm buttons.
 */
public class MyWalletPop extends DialogFragment {
    /**
     * These fields hold whatever the setters received until onCreateView reads them.
     */
    private String titleText;
    private String amountText;
    private String actualAmountText;
    private OnConfirmListener onConfirmListener;
    private OnCancelListener onCancelListener;

    public interface OnConfirmListener {
        void onConfirm();
    }

    public interface OnCancelListener {
        void onCancel();
    }

    /**
     * Returns this so the setters can be chained before the dialog is shown.
     */
    public MyWalletPop setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public MyWalletPop setAmountText(String amountText) {
        this.amountText = amountText;
        return this;
    }

    public MyWalletPop setActualAmountText(String actualAmountText) {
        this.actualAmountText = actualAmountText;
        return this;
    }

    public MyWalletPop setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
        return this;
    }

    public MyWalletPop setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Converts 16 dp to pixels and applies it to all four sides of the card.
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);
        TextView title = addText(root, titleText, 18);
        title.setGravity(Gravity.CENTER);
        // String concatenation turns a null amount into the text "null" inside the line.
        addText(root, "提现金额：" + amountText + "元", 15);
        addText(root, "实际到账：" + actualAmountText + "元", 15);
        LinearLayout buttons = new LinearLayout(getContext());
        root.addView(buttons);
        TextView cancel = addText(buttons, "取消", 16);
        TextView confirm = addText(buttons, "确定", 16);
        confirm.setTextColor(Color.parseColor("#2B7BF6"));
        // Width 0 with weight 1 replaces the wrap-content params that addText gave each button, so
        // the two buttons split the row in half.
        for (TextView button : new TextView[]{cancel, confirm}) {
            button.setGravity(Gravity.CENTER);
            button.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        // With no listener set, a click does nothing and the dialog stays open.
        cancel.setOnClickListener(v -> {
            if (onCancelListener != null) {
                onCancelListener.onCancel();
            }
        });
        confirm.setOnClickListener(v -> {
            if (onConfirmListener != null) {
                onConfirmListener.onConfirm();
            }
        });
        return root;
    }

    /**
     * Creates a text view with the shared colour and 8 dp of vertical padding, appends it to
     * parent with default params, and returns it so callers can change its gravity, colour or
     * layout.
     */
    private TextView addText(LinearLayout parent, String text, int sizeSp) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setTextColor(Color.parseColor("#333333"));
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
        parent.addView(view);
        return view;
    }
}

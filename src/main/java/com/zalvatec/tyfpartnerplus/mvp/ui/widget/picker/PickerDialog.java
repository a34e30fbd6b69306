/*
 * Builds a popup in code: a bar with cancel, the title and confirm, above a WheelView whose
 * adapter wraps the given items. Confirm reads the wheel's current index, looks that item up in
 * the same list, and passes it to both listener methods before dismissing. Cancel only dismisses.
 * setSelectedIndex and setSelectedPosition both move the wheel, and show places the popup at the
 * given gravity over the parent's window.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.widget.picker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalvatec.tyfpartnerplus.mvp.ui.widget.wheel.WheelView;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.wheel.adapter.ArrayWheelAdapter;

import java.util.List;

/**
 * A popup with a title and a wheel of items; 确定 hands the item in the middle to the listener.
 */
public class PickerDialog extends PopupWindow {
    private final Context context;
    /**
     * Kept as a field so that the confirm click and setSelectedIndex act on the same wheel.
     */
    private final WheelView wheelView;

    public PickerDialog(Context context, String title, List<PickerItem> items, PickerListener listener) {
        super(context);
        this.context = context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        root.addView(bar);
        TextView cancel = barText(bar, "取消", 0);
        // The title takes weight 1, which pushes the two buttons to the ends of the bar.
        barText(bar, title, 1).setTextColor(Color.parseColor("#333333"));
        TextView confirm = barText(bar, "确定", 0);
        confirm.setTextColor(Color.parseColor("#2B7BF6"));
        wheelView = new WheelView(context);
        // The adapter gets a new array built from the list, but confirm looks items up in the list
        // itself. The list must therefore keep the same order and size while the popup is open.
        wheelView.setViewAdapter(new ArrayWheelAdapter<>(context, items.toArray(new PickerItem[0])));
        root.addView(wheelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        cancel.setOnClickListener(v -> dismiss());
        confirm.setOnClickListener(v -> {
            // With no items, nothing is reported, but the popup still closes.
            if (!items.isEmpty()) {
                PickerItem item = items.get(wheelView.getCurrentItem());
                // Both methods get the same item, and a PickerListener subclass overrides
                // whichever one it uses.
                listener.onSelected(item);
                listener.onItemSelected(item);
            }
            dismiss();
        });
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
    }

    /**
     * The wheel clamps index to its items and ignores the call when it has none.
     */
    public void setSelectedIndex(int index) {
        wheelView.setCurrentItem(index);
    }

    /**
     * Behaves exactly like setSelectedIndex.
     */
    public void setSelectedPosition(int position) {
        setSelectedIndex(position);
    }

    public void show(View parent, int gravity) {
        showAtLocation(parent, gravity, 0, 0);
    }

    /**
     * Width 0 with a positive weight makes the view share the leftover width, while weight 0
     * leaves it at its text width.
     */
    private TextView barText(LinearLayout bar, String text, float weight) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int padding = Math.round(14 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        bar.addView(view, new LinearLayout.LayoutParams(weight > 0 ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return view;
    }
}

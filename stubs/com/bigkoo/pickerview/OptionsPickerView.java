// Replacement for Android-PickerView (com.bigkoo.pickerview), not served here.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * An options picker shown as a bottom dialog with one to three linked wheels; confirming reports
 * the chosen indexes.
 */
public class OptionsPickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    /** The builder: title, button colours and wheel text size, then build(). */
    public static class Builder {
        final Context context;
        final OnOptionsSelectListener listener;
        String title;
        Integer submitColor;
        Integer cancelColor;
        int textSizeSp;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setSubmitColor(int color) {
            submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            cancelColor = color;
            return this;
        }

        public Builder setContentTextSize(int textSizeSp) {
            this.textSizeSp = textSizeSp;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    private final Builder options;
    private List<?> items1;
    private List<? extends List<?>> items2;
    private List<? extends List<? extends List<?>>> items3;
    private final NumberPicker[] wheels = new NumberPicker[3];

    OptionsPickerView(Builder options) {
        this.options = options;
    }

    public void setPicker(List<?> items) {
        setPicker(items, null, null);
    }

    /** The second list holds, at i, the children of first-level item i; the third likewise. */
    public void setPicker(List<?> items1, List<? extends List<?>> items2,
                          List<? extends List<? extends List<?>>> items3) {
        this.items1 = items1;
        this.items2 = items2;
        this.items3 = items3;
    }

    public void show() {
        Context context = options.context;
        // The picker opens in its own Dialog window here, whereas the library by default adds its
        // view to the activity's decor view and uses a dialog only when asked.
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(context);
        cancel.setText("取消");
        if (options.cancelColor != null) {
            cancel.setTextColor(options.cancelColor);
        }
        TextView title = new TextView(context);
        title.setText(options.title);
        title.setGravity(Gravity.CENTER);
        Button submit = new Button(context);
        submit.setText("确定");
        if (options.submitColor != null) {
            submit.setTextColor(options.submitColor);
        }
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);

        LinearLayout wheelRow = new LinearLayout(context);
        int levels = items3 != null ? 3 : items2 != null ? 2 : 1;
        for (int level = 0; level < 3; level++) {
            wheels[level] = null;
            if (level < levels) {
                NumberPicker wheel = new NumberPicker(context);
                wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                // Below API 29 the wheels keep the platform's text size, because
                // NumberPicker.setTextSize exists only from API 29, whereas the library draws its
                // own wheels and applies setContentTextSize at any API level.
                if (options.textSizeSp > 0 && Build.VERSION.SDK_INT >= 29) {
                    wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                            options.textSizeSp, context.getResources().getDisplayMetrics()));
                }
                wheels[level] = wheel;
                wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        root.addView(wheelRow);

        fill(wheels[0], items1);
        refillFrom(1);
        wheels[0].setOnValueChangedListener((picker, oldVal, newVal) -> refillFrom(1));
        if (wheels[1] != null) {
            wheels[1].setOnValueChangedListener((picker, oldVal, newVal) -> refillFrom(2));
        }

        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            if (options.listener != null) {
                options.listener.onOptionsSelect(value(0), value(1), value(2), v);
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    /** Refills the wheels from the given level on, for the items chosen above them. */
    private void refillFrom(int level) {
        if (level <= 1 && wheels[1] != null) {
            fill(wheels[1], child(items2, value(0)));
        }
        if (wheels[2] != null) {
            List<? extends List<?>> cities = child(items3, value(0));
            fill(wheels[2], child(cities, value(1)));
        }
    }

    private int value(int level) {
        return wheels[level] == null ? 0 : wheels[level].getValue();
    }

    private static <T> T child(List<? extends T> list, int index) {
        return list == null || index >= list.size() ? null : list.get(index);
    }

    private static void fill(NumberPicker wheel, List<?> items) {
        int count = items == null || items.isEmpty() ? 1 : items.size();
        String[] labels = new String[count];
        for (int i = 0; i < count; i++) {
            Object item = items == null || items.isEmpty() ? null : items.get(i);
            labels[i] = item instanceof IPickerViewData
                    ? ((IPickerViewData) item).getPickerViewText()
                    : item == null ? "" : item.toString();
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(count - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(0);
        wheel.setWrapSelectorWheel(false);
    }
}

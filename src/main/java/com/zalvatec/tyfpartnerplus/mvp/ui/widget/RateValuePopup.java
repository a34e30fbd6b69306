/*
 * Bottom popup that lists rate strings, lets the user tap one and confirms it to an
 * OnRateSelectListener. A row tap moves the adapter's highlighted position and stores the tapped
 * value. Confirm passes the stored value on and closes the popup; cancel only closes it. Showing
 * and dismissing slide the popup by its own height over 300 ms.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.mvp.ui.adapter.RateValueAdapter;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class RateValuePopup extends BasePopupWindow {

    private OnRateSelectListener listener;
    /**
     * Not filled from the constructor argument of the same name, which only sets the title. It
     * stays null until a row is tapped, so confirming before any tap sends null.
     */
    private String selectedValue;

    public interface OnRateSelectListener {
        void onRateSelected(String rate);
    }

    public RateValuePopup(Context context, List<String> values, String selectedValue) {
        super(context);
        RecyclerView rateRecyclerview = (RecyclerView) findViewById(R.id.rcv_rate_value);
        TextView title = (TextView) findViewById(R.id.tv_title);
        RateValueAdapter rateAdapter = new RateValueAdapter(values);
        rateRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        rateRecyclerview.setAdapter(rateAdapter);
        rateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                rateAdapter.setSelectedPosition(position);
                // The adapter was built from values, so the tapped position indexes the same
                // string.
                RateValuePopup.this.selectedValue = values.get(position);
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());
        title.setText(selectedValue);
        // The listener gets the value first; dismiss() follows whether or not a listener is set.
        findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            if (listener != null) listener.onRateSelected(RateValuePopup.this.selectedValue);
            dismiss();
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.layout_value_bottom);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Starts one popup height below its place and moves up to 0 over 300 ms; the dismiss
        // animation reverses this.
        return getTranslateVerticalAnimation(getHeight(), 0, 300);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, getHeight(), 300);
    }

    public void setOnRatePopListener(OnRateSelectListener l) {
        listener = l;
    }
}

/*
 * Shows a list of rate strings where at most one item is highlighted. selectedPosition holds the
 * chosen adapter position, and bindItem sets the item view's selected state by comparing it with
 * each row's position. setSelectedPosition updates the field and rebinds every row, so the
 * previous highlight is cleared.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvatec.tyfpartnerplus.R;

import java.util.List;

public class RateValueAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The value -1 matches no adapter position, so no row starts selected.
     */
    private int selectedPosition = -1;

    public RateValueAdapter(@Nullable List<String> data) {
        super(R.layout.layout_rate_value_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        bindItem(baseViewHolder, s);
    }

    protected void bindItem(final BaseViewHolder baseViewHolder, String s) {

        // Taps on the name view go to the item child click listener, where a caller can pass the
        // position to setSelectedPosition.
        baseViewHolder.setText(R.id.tv_rate_item_name, s)
                .addOnClickListener(R.id.tv_rate_item_name);

        baseViewHolder.getView(R.id.tv_rate_item_name).setSelected(selectedPosition == baseViewHolder.getAdapterPosition());


    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is needed so that both the newly selected row and the previously selected
        // row are rebound.
        notifyDataSetChanged();
    }
}

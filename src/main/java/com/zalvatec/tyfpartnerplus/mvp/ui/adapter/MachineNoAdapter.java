/*
 * Lists machine numbers with a fixed row layout. Each number is split after its tenth character
 * into prefix and postfix views.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvatec.tyfpartnerplus.R;

import java.util.List;

public class MachineNoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MachineNoAdapter(@Nullable List<String> data) {
        super(R.layout.item_machine_no, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
       bindMachineNo(helper, item);
    }


    protected void bindMachineNo(BaseViewHolder viewHolder, String machine) {
        // A 15-character number shows its first 10 characters as the prefix and its last 5 as the
        // postfix. A number of 10 or fewer characters goes entirely into the prefix, and the
        // postfix is cleared so a recycled row keeps no old text.
        if (machine.length() > 10) {
            viewHolder.setText(R.id.tv_machine_prefix, machine.substring(0, 10));
            viewHolder.setText(R.id.tv_machine_postfix, machine.substring(10));
        } else {
            viewHolder.setText(R.id.tv_machine_prefix, machine);
            viewHolder.setText(R.id.tv_machine_postfix, "");
        }
    }
}

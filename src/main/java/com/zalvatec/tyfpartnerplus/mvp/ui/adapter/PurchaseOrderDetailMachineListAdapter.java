/*
 * Lists machine serial strings for a purchase order. Each row shows a one-based sequence number,
 * and the serial is split into everything before the last four characters plus the last four, each
 * in its own TextView.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvatec.tyfpartnerplus.R;

import java.util.List;

public class PurchaseOrderDetailMachineListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PurchaseOrderDetailMachineListAdapter(int layoutResId, @Nullable List<String> datas) {
        super(layoutResId,datas);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, String s) {
        bindItem(viewHolder, s);

    }

    protected void bindItem(BaseViewHolder viewHolder, String s){

        //机具
        TextView tv_machine_prefix = viewHolder.getView(R.id.tv_machine_prefix);
        TextView tv_machine_postfix = viewHolder.getView(R.id.tv_machine_postfix);
        TextView tv_order_id = viewHolder.getView(R.id.tv_order_id);

        // The layout position is zero-based, so the first row shows "1".
        tv_order_id.setText(""+(1+viewHolder.getLayoutPosition()));
        // Each string must have at least four characters, or substring throws. For example,
        // "ABC12345678" splits into "ABC1234" and "5678".
        tv_machine_prefix.setText(s.substring(0, s.length() - 4));
        tv_machine_postfix.setText(s.substring(s.length() - 4,s.length()));
    }
}

/*
 * Lists the machines of an order. Each row has a 1-based sequence number from its position in the
 * current data, and the machine serial is split into a prefix and its last four characters.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.OrderMachineListBean;

import java.util.List;

/**
 * 机具明细列表adapter.
 */
public class MachineDetailListAdapter extends BaseQuickAdapter<OrderMachineListBean, BaseViewHolder> {
    public MachineDetailListAdapter(int layoutResId, @Nullable List<OrderMachineListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderMachineListBean item) {
        bindMachineDetail(helper, item);
    }


    protected void bindMachineDetail(BaseViewHolder viewHolder, OrderMachineListBean machineDetail) {
        TextView tv_machine_prefix = viewHolder.getView(R.id.tv_machine_prefix);
        TextView tv_machine_postfix = viewHolder.getView(R.id.tv_machine_postfix);
        // The addition happens before the string concatenation, so index 0 shows "1". indexOf uses
        // equals, so equal items share the first one's number.
        viewHolder.setText(R.id.tv_order_id, 1 + getData().indexOf(machineDetail) + "");
        // The split needs a serial of at least four characters, or substring throws. For example,
        // "SN00012345" becomes "SN0001" and "2345".
        tv_machine_prefix.setText(machineDetail.getMachineSn().substring(0, machineDetail.getMachineSn().length() - 4));
        tv_machine_postfix.setText(machineDetail.getMachineSn().substring(machineDetail.getMachineSn().length() - 4, machineDetail.getMachineSn().length()));
    }

}

/*
 * Binds inventory record rows. Each row shows the movement direction by type with a
 * direction-specific colour, plus the machine amount, the available count and the formatted
 * creation time.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.InventoryRecordBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 库存记录adapter.
 */
public class InventoryRecordAdapter extends BaseQuickAdapter<InventoryRecordBean, BaseViewHolder> {
    public InventoryRecordAdapter(int layoutResId, @Nullable List<InventoryRecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InventoryRecordBean item) {
        bindRecord(helper, item);
    }


    protected void bindRecord(BaseViewHolder viewHolder, InventoryRecordBean user) {
        //赋值属性
        TextView tv_type = viewHolder.getView(R.id.tv_type);
        // Only type "2" counts as outbound, shown as 出库 in green. Every other value, including
        // null, shows as inbound 入库 in orange.
        if ("2".equals(user.getType())) {
            tv_type.setText("出库");
            tv_type.setTextColor(Color.parseColor("#7fdc10"));
        }else {
            tv_type.setText("入库");
            tv_type.setTextColor(Color.parseColor("#ffaa00"));
        }
        viewHolder.setText(R.id.tv_machine_number, user.getAmount() + "台");
        viewHolder.setText(R.id.tv_inventory_number, user.getAvailAmount());
        // createTime is a string of epoch milliseconds, so a non-numeric value throws. It is
        // formatted as yyyy-MM-dd HH:mm in the device's default time zone.
        viewHolder.setText(R.id.tv_time, new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.valueOf(user.getCreateTime()))));
    }

}

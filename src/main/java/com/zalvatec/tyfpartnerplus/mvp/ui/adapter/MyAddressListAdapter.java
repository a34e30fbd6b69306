/*
 * Shows each saved address as a row with receiver name, mobile number, full address and a check
 * icon driven by bDefault. Taps on four child views go to the adapter's item-child click listener,
 * so the hosting screen decides what each tap does.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.AddressInfoBean;

import java.util.List;

public class MyAddressListAdapter extends BaseQuickAdapter {
    public MyAddressListAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindAddress(helper, (AddressInfoBean) item);
    }

    protected void bindAddress(BaseViewHolder helper, AddressInfoBean address) {
        ((TextView)helper.getView(R.id.tv_address_name)).setText(address.getReceiveName());
        ((TextView)helper.getView(R.id.tv_address_mobile)).setText(address.getMobile());
        ((TextView)helper.getView(R.id.tv_address_full)).setText(address.getFullAddr());
        // A bDefault of 0 shows the unchecked image and any other value shows the checked one.
        // Both branches set the drawable because recycled rows would otherwise keep the previous
        // row's image.
        if (address.getBDefault() == 0) {
            ((ImageView) helper.getView(R.id.iv_address_check)).setImageResource(R.mipmap.image_disagree);
        }else {
            ((ImageView) helper.getView(R.id.iv_address_check)).setImageResource(R.mipmap.image_agree);
        }
        helper.addOnClickListener(R.id.iv_address_check)
              .addOnClickListener(R.id.rl_address_delete)
              .addOnClickListener(R.id.rl_address_edit)
              .addOnClickListener(R.id.rl_address_info);
    }
}

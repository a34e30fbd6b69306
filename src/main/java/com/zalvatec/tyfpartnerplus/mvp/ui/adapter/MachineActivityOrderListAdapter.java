/*
 * Plain list adapter over untyped items; each row inflates the layout id passed to the
 * constructor.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 机具活动订单列表adapter.
 */
public class MachineActivityOrderListAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public MachineActivityOrderListAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
    }

}

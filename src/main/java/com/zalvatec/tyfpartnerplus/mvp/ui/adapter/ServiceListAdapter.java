/*
 * Shows a list of services for order submission, one name per row. The display text comes from the
 * alias when one is present and from the name otherwise.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.CommitOrderServiceListBean;

import java.util.List;

public class ServiceListAdapter extends BaseQuickAdapter<CommitOrderServiceListBean,BaseViewHolder> {
    public ServiceListAdapter(int layoutResId, @Nullable List<CommitOrderServiceListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CommitOrderServiceListBean commitOrderServiceListBean) {
        bindItem(baseViewHolder,commitOrderServiceListBean);
    }


    protected void bindItem(BaseViewHolder baseViewHolder,CommitOrderServiceListBean commitOrderServiceListBean){

        TextView tv = baseViewHolder.getView(R.id.tv_service_name);

        // An alias that is null or empty falls back to getName().
        String name = TextUtils.isEmpty(commitOrderServiceListBean.getAlias())?commitOrderServiceListBean.getName():commitOrderServiceListBean.getAlias();
        tv.setText(name);

    }
}

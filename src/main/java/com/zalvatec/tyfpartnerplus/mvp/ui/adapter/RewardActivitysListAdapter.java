/*
 * Binds reward-activity rows from RewardActivitysListBean, copying the day's activity, customer
 * count, POS count, own award and product name into text views. The award time is rendered as a
 * yyyy-MM-dd date.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.RewardActivitysListBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class RewardActivitysListAdapter extends BaseQuickAdapter<RewardActivitysListBean,BaseViewHolder> {

    public RewardActivitysListAdapter(int layoutResId, @Nullable List<RewardActivitysListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RewardActivitysListBean rewardActivitysListBean) {
        bindItem(baseViewHolder,rewardActivitysListBean);
    }

    protected void bindItem(BaseViewHolder baseViewHolder,RewardActivitysListBean rewardActivitysListBean){

        baseViewHolder.setText(R.id.tv_todayactivity, rewardActivitysListBean.getTodayactivity());
        baseViewHolder.setText(R.id.tv_custcount,rewardActivitysListBean.getCustcount());
        baseViewHolder.setText(R.id.tv_poscount, rewardActivitysListBean.getPoscount());
        baseViewHolder.setText(R.id.tv_myaward,rewardActivitysListBean.getMyaward());
        baseViewHolder.setText(R.id.tv_product_name,rewardActivitysListBean.getName());
        // getWardTime() goes through Long.valueOf and is formatted as epoch milliseconds in the
        // device's default time zone. A new SimpleDateFormat is created on every bind.
        baseViewHolder.setText(R.id.tv_time,new SimpleDateFormat("yyyy-MM-dd").format(Long.valueOf(rewardActivitysListBean.getWardTime()))+"");
    }
}

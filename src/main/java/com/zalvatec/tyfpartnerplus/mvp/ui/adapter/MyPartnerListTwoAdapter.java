/*
 * Binds MyPartnerListBean items into the fixed item_partner_two_list layout for a second-level
 * partner list. Each row shows the display name, new-merchant count, trade count, amount and
 * avatar. Unlike the first-level adapter it has no level badge, and it loads the avatar with the
 * row view's own context.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.MyPartnerListBean;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CircleImageView;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 我的伙伴列表 二级列表 adapter
 */

public class MyPartnerListTwoAdapter extends BaseQuickAdapter {

    /**
     * Two fixed decimals, e.g. 88 becomes "88.00".
     */
    DecimalFormat moneyFormat = new DecimalFormat("0.00");
    private String month = "本月";

    public MyPartnerListTwoAdapter(@Nullable List data) {
        super(R.layout.item_partner_two_list, data);
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (MyPartnerListBean) item);
    }

    protected void bindItem(BaseViewHolder holder, MyPartnerListBean partnerInfo) {
        // 名称
        TextView tvName = holder.getView(R.id.tv_partner_name);
        // 激活数量
        TextView tvActivateCount = holder.getView(R.id.tv_partner_count);
        // 交易金额
        TextView tvMoneyCount = holder.getView(R.id.tv_partner_money);
        //pay count
        TextView tvPayCount = holder.getView(R.id.tv_transaction_num);


        // Uses the mobile number when the real name is null or empty.
        if (TextUtils.isEmpty(partnerInfo.getRealname())) {
            tvName.setText(partnerInfo.getMobile());
        } else {
            tvName.setText(partnerInfo.getRealname());
        }

        int activateCount = partnerInfo.getActivateCount();
        tvActivateCount.setText("本月新增商户:" + activateCount + "（户）");

        // %s accepts any value, e.g. 12 yields "本月交易笔数: 12（笔）".
        tvPayCount.setText(String.format("本月交易笔数: %s（笔）", partnerInfo.getPayCount()));

        tvMoneyCount.setText(moneyFormat.format(partnerInfo.getMoneyCount()));

        // Reports taps on the row root through the adapter's child-click listener.
        holder.addOnClickListener(R.id.ll_partner_root);

        String icon = partnerInfo.getIcon();

        Glide.with(holder.itemView.getContext())
              .load(icon)
              .into((CircleImageView) holder.getView(R.id.civ_icon));
    }

}

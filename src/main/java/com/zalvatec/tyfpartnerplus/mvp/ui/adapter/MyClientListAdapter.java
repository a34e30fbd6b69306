/*
 * Lists clients with full name, a two-decimal money total and a month label built from a
 * replaceable prefix. Taps on the row root are forwarded to the item-child click listener. Unlike
 * MyClientAdapter, no rank badges are drawn.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.MyClientListBean;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CircleImageView;

import java.text.DecimalFormat;
import java.util.List;

public class MyClientListAdapter extends BaseQuickAdapter {
    DecimalFormat moneyFormat = new DecimalFormat("0.00");
    private String startDate;
    private String endDate;
    private List<MyClientListBean> clients;
    /**
     * Prefix joined in front of the fixed label suffix in every row.
     */
    private String monthLabel = "本月";

    public MyClientListAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    public String getMonthLabel() {
        return monthLabel;
    }

    /**
     * The new label only affects rows bound after this call; call notifyDataSetChanged to relabel
     * rows already on screen.
     */
    public void setMonthLabel(String monthLabel) {
        this.monthLabel = monthLabel;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindClient(helper, (MyClientListBean) item);
    }

    protected void bindClient(BaseViewHolder helper, MyClientListBean client) {
        RelativeLayout rl_partnet_root = (RelativeLayout) helper.getView(R.id.rl_partner_root);
        CircleImageView ivPartnerPhoto = (CircleImageView) helper.getView(R.id.iv_partner_photo);
        TextView tvPartnerName = (TextView) helper.getView(R.id.tv_partner_name);
        TextView tvPartnerUnit = (TextView) helper.getView(R.id.tv_partner_unit);
        TextView tvPartnerMoney = (TextView) helper.getView(R.id.tv_partner_money);
        TextView tvPartnerMonth = (TextView) helper.getView(R.id.tv_partner_month);
        tvPartnerName.setText(client.getFullName());
        client.getAllMoneyCount();
        tvPartnerMoney.setText(moneyFormat.format(client.getMoneyCount()));
        // The label is rebuilt on every bind by plain concatenation, so a null prefix would print
        // as the text null.
        tvPartnerMonth.setText(monthLabel + "商户交易额");
        helper.addOnClickListener(R.id.rl_partner_root);
    }

    /**
     * Keeps the range on the adapter without rebinding any row.
     */
    public void setDateRange(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }
}

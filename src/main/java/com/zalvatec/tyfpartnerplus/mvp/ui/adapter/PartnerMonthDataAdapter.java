/*
 * Binds each Huobanyjmonth to one monthly figures row using the same view ids as the daily
 * adapter. Amounts get two decimals and "元"; counts get "户" or "笔".
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.utils.NumberFormatUtils;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.Huobanyjmonth;

import java.util.List;

public class PartnerMonthDataAdapter extends BaseQuickAdapter {

    public PartnerMonthDataAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Any element that is not a Huobanyjmonth throws ClassCastException here.
        bindItem(helper, (Huobanyjmonth) item);
    }

    protected void bindItem(BaseViewHolder holder, Huobanyjmonth calendarBean) {
        holder.setText(R.id.activateCount, calendarBean.getActivateCount() + "户");
        // formatTwoDecimals output gets "元" appended; the count lines get units but no number
        // formatting.
        holder.setText(R.id.moneyCount,
                NumberFormatUtils.formatTwoDecimals(calendarBean.getMoneyCount()) + "元");
        holder.setText(R.id.standard_trade_money,
                NumberFormatUtils.formatTwoDecimals(calendarBean.getStandardAmt()) + "元");
        holder.setText(R.id.un_standard_trade_money,
                NumberFormatUtils.formatTwoDecimals(calendarBean.getUnstandardAmt()) + "元");
        holder.setText(R.id.quick_pay_money,
                NumberFormatUtils.formatTwoDecimals(calendarBean.getQpMoneyCount()) + "元");
        holder.setText(R.id.scan_code_money,
                NumberFormatUtils.formatTwoDecimals(calendarBean.getQrcodeMoney()) + "元");

        holder.setText(R.id.payCount, calendarBean.getPayCount() + "笔");
        holder.setText(R.id.standard_trade_count, calendarBean.getStandardCount() + "笔");
        holder.setText(R.id.un_standard_trade_count, calendarBean.getUnstandardCount() + "笔");
        holder.setText(R.id.quick_pay_count, calendarBean.getQpPayCount() + "笔");
        holder.setText(R.id.scan_code_pay_count, calendarBean.getQrcodePayCount() + "笔");
        // The month string goes into the payDate view, which the daily adapter fills with the pay
        // date.
        holder.setText(R.id.payDate, calendarBean.getMonth());
    }
}

/*
 * Renders monthly performance records (Getgryjmonth) with the same view IDs and suffix rules as
 * the daily adapter. A layout built for daily rows therefore fits, and the date slot shows the
 * month instead. Money values are formatted to two decimals with a 元 suffix, and counts are
 * appended raw with 户 or 笔.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.utils.NumberFormatUtils;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.Getgryjmonth;

import java.util.List;

public class ClientMonthDataAdapter extends BaseQuickAdapter<Getgryjmonth, BaseViewHolder> {


    public ClientMonthDataAdapter(@LayoutRes int layoutResId, @Nullable List<Getgryjmonth> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Getgryjmonth item) {
        convertMonthData(helper, item);
    }

    protected void convertMonthData(BaseViewHolder helper, Getgryjmonth monthData) {
        // Account counts are appended raw with 户, so 7 becomes "7户".
        helper.setText(R.id.activateCount, monthData.getActivateCount() + "户");
        helper.setText(R.id.registerCount, monthData.getRegisterCount() + "户");
        // Amounts pass through NumberFormatUtils.formatTwoDecimals and then get the 元 suffix.
        helper.setText(R.id.moneyCount, NumberFormatUtils.formatTwoDecimals(monthData.getMoneyCount()) + "元");
        helper.setText(R.id.moneyCount, NumberFormatUtils.formatTwoDecimals(monthData.getMoneyCount()) + "元");

        helper.setText(R.id.standard_trade_money, NumberFormatUtils.formatTwoDecimals(monthData.getStandardAmt()) + "元");
        helper.setText(R.id.un_standard_trade_money, NumberFormatUtils.formatTwoDecimals(monthData.getUnstandardAmt()) + "元");
        helper.setText(R.id.quick_pay_money, NumberFormatUtils.formatTwoDecimals(monthData.getQpMoneyCount()) + "元");
        helper.setText(R.id.scan_code_money, NumberFormatUtils.formatTwoDecimals(monthData.getQrcodeMoney()) + "元");

        // Transaction counts mirror the amount split above, each with the 笔 suffix.
        helper.setText(R.id.payCount, monthData.getPayCount() + "笔");
        helper.setText(R.id.standard_trade_count, monthData.getStandardCount() + "笔");
        helper.setText(R.id.un_standard_trade_count, monthData.getUnstandardCount() + "笔");
        helper.setText(R.id.quick_pay_count, monthData.getQpPayCount() + "笔");
        helper.setText(R.id.scan_code_pay_count, monthData.getQrcodePayCount() + "笔");

        // The month string goes into the payDate view, so the date slot shows the month exactly as
        // the bean returns it.
        helper.setText(R.id.payDate, monthData.getMonth());


    }

}

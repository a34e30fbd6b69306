/*
 * Renders daily performance records (Gryjday) into rows of a caller-supplied layout. Each row
 * shows counts of activated and registered accounts, a total transaction amount split into
 * standard, non-standard, quick-pay and scan-code amounts, the matching transaction counts, and
 * the date. Every value goes to a fixed view ID, so the supplied layout must contain all of them
 * for setText to find each one.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.utils.NumberFormatUtils;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.Gryjday;

import java.util.List;

public class ClientDayDataAdapter extends BaseQuickAdapter<Gryjday, BaseViewHolder> {


    public ClientDayDataAdapter(@LayoutRes int layoutResId, @Nullable List<Gryjday> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Gryjday item) {
        convertDayData(helper, item);
    }

    /**
     * Money values go through NumberFormatUtils.formatTwoDecimals and get a 元 suffix. Counts are
     * appended raw, with 户 for accounts or 笔 for transactions.
     */
    protected void convertDayData(BaseViewHolder helper, Gryjday personalCommissionDay) {
        // Account counts are appended raw with the 户 suffix, so 12 becomes "12户".
        helper.setText(R.id.activateCount, personalCommissionDay.getActivateCount() + "户");
        helper.setText(R.id.registerCount, personalCommissionDay.getRegisterCount() + "户");
        // The total amount comes first, then its standard and non-standard split, then the
        // quick-pay and scan-code channel amounts.
        helper.setText(R.id.moneyCount, NumberFormatUtils.formatTwoDecimals(personalCommissionDay.getMoneyCount()) + "元");
        helper.setText(R.id.standard_trade_money, NumberFormatUtils.formatTwoDecimals(personalCommissionDay.getStandardAmt()) + "元");
        helper.setText(R.id.un_standard_trade_money, NumberFormatUtils.formatTwoDecimals(personalCommissionDay.getUnstandardAmt()) + "元");
        helper.setText(R.id.quick_pay_money, NumberFormatUtils.formatTwoDecimals(personalCommissionDay.getQpMoneyCount()) + "元");
        helper.setText(R.id.scan_code_money, NumberFormatUtils.formatTwoDecimals(personalCommissionDay.getQrcodeMoney()) + "元");

        // Transaction counts follow the same split as the amounts above, each with the 笔 suffix.
        helper.setText(R.id.payCount, personalCommissionDay.getPayCount() + "笔");
        helper.setText(R.id.standard_trade_count, personalCommissionDay.getStandardCount() + "笔");
        helper.setText(R.id.un_standard_trade_count, personalCommissionDay.getUnstandardCount() + "笔");
        helper.setText(R.id.quick_pay_count, personalCommissionDay.getQpPayCount() + "笔");
        helper.setText(R.id.scan_code_pay_count, personalCommissionDay.getQrcodePayCount() + "笔");
        // The date string is shown as the bean holds it, with no formatting.
        helper.setText(R.id.payDate, personalCommissionDay.getPayDate());
    }

}

/*
 * Shows one income summary row per data item. The layout of a row depends on a mode fixed at
 * construction: mode 2 fills a daily breakdown and mode 4 a monthly one. Each value passes through
 * NumberFormatUtils.formatTwoDecimals and gets a 元 suffix.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.utils.NumberFormatUtils;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.GryjDataInfo;

import java.util.List;

/**
 * 收益订单列表adapter.
 */
public class DataInfoAdapter extends BaseQuickAdapter<GryjDataInfo, BaseViewHolder> {

    /**
     * Selects the binding branch. Only 2 and 4 are handled, and any other value leaves the row's
     * views untouched.
     */
    private int mode;

    @Override
    protected void convert(BaseViewHolder helper, GryjDataInfo item) {
        bindIncome(helper, item);
    }

    public DataInfoAdapter(int layoutResId, @Nullable List<GryjDataInfo> data, int mode) {
        super(layoutResId, data);
        this.mode = mode;
    }

    protected void bindIncome(BaseViewHolder viewHolder, GryjDataInfo data) {
        // Daily mode shows the four income fields as they arrive, including pIncome as the total.
        if (mode == 2) {

            viewHolder.setText(R.id.incomeDate, data.getIncomeDay());
            viewHolder.setText(R.id.tvIncomeType, "日收益");
            viewHolder.setText(R.id.tvDFIcon, NumberFormatUtils.formatTwoDecimals(data.getpKFIncome()) + "元");
            viewHolder.setText(R.id.pDbIncome, NumberFormatUtils.formatTwoDecimals(data.getpDbIncome()) + "元");
            viewHolder.setText(R.id.pFrIncome, NumberFormatUtils.formatTwoDecimals(data.getpFrIncome()) + "元");
            viewHolder.setText(R.id.pIncome, NumberFormatUtils.formatTwoDecimals(data.getpIncome()) + "元");

        } else if (mode == 4) {
            // In monthly mode the total is computed, not read: selfIncome, pDbIncome and pKFIncome
            // are parsed as doubles and summed. For example "10.5", "2" and "0.25" give 12.75,
            // which is then formatted with 元. A null or non-numeric field throws here.
            viewHolder.setText(R.id.pIncome, NumberFormatUtils.formatTwoDecimals("" + (Double.valueOf(data.getSelfIncome()) + Double.valueOf(data.getpDbIncome()) + Double.valueOf(data.getpKFIncome()))) + "元");
            // In this mode the pFrIncome view shows selfIncome.
            viewHolder.setText(R.id.pFrIncome, NumberFormatUtils.formatTwoDecimals(data.getSelfIncome()) + "元");
            viewHolder.setText(R.id.pDbIncome, NumberFormatUtils.formatTwoDecimals(data.getpDbIncome()) + "元");
            viewHolder.setText(R.id.tvDFIcon, NumberFormatUtils.formatTwoDecimals(data.getpKFIncome())+ "元");
            viewHolder.setText(R.id.tvIncomeType, "月收益");
            viewHolder.setText(R.id.incomeDate, data.getIncomeMonth());
        }


    }

}

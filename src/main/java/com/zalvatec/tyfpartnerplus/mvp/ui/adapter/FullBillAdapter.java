/*
 * Binds the rows of the full bill list. Each row shows a signed amount, a formatted time and a
 * remark. An optional remaining-balance line appears when the row's JSON extended field carries an
 * accountFreeAmt value. The row container registers for child clicks, so the host handles taps.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jiuhongpay.baselibrary.AppConstants;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseApp;
import com.zalvatec.tyfpartnerplus.app.utils.NumberFormatUtils;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.FullBillBean;

import java.util.List;

/**
 * 全部账单列表adapter.
 */
public class FullBillAdapter extends BaseQuickAdapter<FullBillBean.ListBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, FullBillBean.ListBean item) {
        bindBill(helper, item);
    }

    public FullBillAdapter(int layoutResId, @Nullable List<FullBillBean.ListBean> data) {
        super(layoutResId, data);
    }


    protected void bindBill(BaseViewHolder viewHolder, FullBillBean.ListBean viewModel) {
        TextView tv_item_activity_full_bill_state = viewHolder.getView(R.id.tv_item_activity_full_bill_state);
        TextView tv_item_activity_full_bill_date = viewHolder.getView(R.id.tv_item_activity_full_bill_date);
        TextView tv_item_activity_full_bill_balance = viewHolder.getView(R.id.tv_item_activity_full_bill_balance);
        // Only money above zero gets an added "+"; zero and negative values are shown without one.
        // For example, 12.5 shows with a leading plus, and -3 keeps its own minus sign.
        if (viewModel.getMoney() > 0) {
            tv_item_activity_full_bill_balance.setText("+" + NumberFormatUtils.formatTwoDecimals(String.valueOf(viewModel.getMoney())));
        } else {
            tv_item_activity_full_bill_balance.setText(NumberFormatUtils.formatTwoDecimals(String.valueOf(viewModel.getMoney())));
        }
        // createTime is epoch milliseconds, formatted with the shared BILL_TIME_FORMAT.
        tv_item_activity_full_bill_date.setText(TimeUtils.millis2String(viewModel.getCreateTime(), AppConstants.BILL_TIME_FORMAT));
        tv_item_activity_full_bill_state.setText(viewModel.getRemark());
        viewHolder.addOnClickListener(R.id.ll_item_activity_full_bill);

        // The extended field is parsed with fastjson on each bind. The null check covers a null
        // result before any key lookup.
        JSONObject extendedObjStr = JSON.parseObject(viewModel.getExtendedField());
        String amount ="";
        if( extendedObjStr != null && extendedObjStr.containsKey("accountFreeAmt")){
            amount = extendedObjStr.getString("accountFreeAmt");
        }

        // The balance line is hidden when the key is absent, null or empty. It is also set back to
        // GONE on every bind, so a recycled view never keeps a previous row's balance. The text
        // comes from the leave_money string resource with the amount filled in.
        if (!TextUtils.isEmpty(amount)) {
            viewHolder.getView(R.id.tv_residue_money).setVisibility(View.VISIBLE);
            viewHolder.setText(R.id.tv_residue_money, MyBaseApp.getAppContext().getString(R.string.leave_money, amount));
        } else {
            viewHolder.getView(R.id.tv_residue_money).setVisibility(View.GONE);
        }
    }


}

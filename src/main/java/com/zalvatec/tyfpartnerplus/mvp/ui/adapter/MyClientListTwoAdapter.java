/*
 * Binds clients to the fixed item_client_two_list layout. Each row shows a masked shop name, a
 * two-decimal money total and a whole-number payment count, and taps on the row root are forwarded
 * to the item-child click listener.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.utils.NameMaskUtils;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.MyClientListBean;

import java.text.DecimalFormat;
import java.util.List;

public class MyClientListTwoAdapter extends BaseQuickAdapter {

    DecimalFormat moneyFormat = new DecimalFormat("0.00");
    /**
     * Pattern 0 prints no decimals and rounds half-even, so 12.0 shows as 12 and 2.5 shows as 2.
     */
    DecimalFormat countFormat = new DecimalFormat("0");

    private String monthLabel = "本月";

    public MyClientListTwoAdapter(@Nullable List data) {
        super(R.layout.item_client_two_list, data);
    }

    public String getMonthLabel() {
        return monthLabel;
    }

    public void setMonthLabel(String monthLabel) {
        this.monthLabel = monthLabel;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindClient(helper, (MyClientListBean) item);
    }

    protected void bindClient(BaseViewHolder helper, MyClientListBean client) {
        TextView tvClientName = (TextView) helper.getView(R.id.tv_client_name);
        TextView tvClientMoney = (TextView) helper.getView(R.id.tv_client_money);
        TextView tvClientCount = (TextView) helper.getView(R.id.tv_client_count);

        // The full name passes through NameMaskUtils.maskName before the fixed shop suffix is
        // appended.
        tvClientName.setText(NameMaskUtils.maskName(client.getFullName()) + "的店铺");
        tvClientMoney.setText(moneyFormat.format(client.getMoneyCount()));
        // A null or empty payCount shows 0. Otherwise the string is parsed as a Double, so a
        // non-numeric value throws NumberFormatException.
        tvClientCount.setText(TextUtils.isEmpty(client.getPayCount()) ? "0" : countFormat.format(Double.valueOf(client.getPayCount())));

        helper.addOnClickListener(R.id.ll_partner_root);
    }
}

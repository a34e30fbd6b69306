/*
 * Shows clients as a ranked list. Each row gets a rank badge from its place in the adapter's data,
 * the client's full name, a money total with two decimals and a fixed month label. A tap on the
 * row root is forwarded to the item-child click listener.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.MyClientListBean;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CircleImageView;

import java.text.DecimalFormat;
import java.util.List;

public class MyClientAdapter extends BaseQuickAdapter {
    /**
     * Pattern 0.00 always prints exactly two decimals, so 1234.5 becomes 1234.50 and 0 becomes
     * 0.00.
     */
    DecimalFormat moneyFormat = new DecimalFormat("0.00");
    private String startDate;
    private String endDate;
    private List<MyClientListBean> clients;

    public MyClientAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindClient(helper, (MyClientListBean) item);
    }

    protected void bindClient(BaseViewHolder helper, MyClientListBean client) {
        RelativeLayout rl_partnet_root = (RelativeLayout) helper.getView(R.id.rl_partner_root);
        ImageView ivLeader = ((ImageView) helper.getView(R.id.iv_leader));
        CircleImageView ivPartnerPhoto = (CircleImageView) helper.getView(R.id.iv_partner_photo);
        TextView tvPartnerName = (TextView) helper.getView(R.id.tv_partner_name);
        TextView tvPartnerUnit = (TextView) helper.getView(R.id.tv_partner_unit);
        TextView tvPartnerMoney = (TextView) helper.getView(R.id.tv_partner_money);
        TextView tvPartnerMonth = (TextView) helper.getView(R.id.tv_partner_month);
        // Rank is found by looking the bean up in the data list, not from the holder, so it
        // follows list order: indexes 0, 1 and 2 get the first, second and third badges.
        int position = getData().indexOf(client);
        switch (position) {
            case 0:
                ivLeader.setImageResource(R.mipmap.img_list_first);
                break;
            case 1:
                ivLeader.setImageResource(R.mipmap.img_list_second);
                break;
            case 2:
                ivLeader.setImageResource(R.mipmap.img_list_thirdly);
                break;
            // Every later row clears the drawable, so a recycled view that last showed a badge
            // does not keep it.
            default:
                ivLeader.setImageDrawable(null);
                break;
        }

        tvPartnerName.setText(client.getFullName());
        client.getAllMoneyCount();
        tvPartnerMoney.setText(moneyFormat.format(client.getMoneyCount()));
        tvPartnerMonth.setText("本月商户交易额");
        helper.addOnClickListener(R.id.rl_partner_root);
    }

    /**
     * Only stores the two strings on the adapter and does not rebind any row.
     */
    public void setDateRange(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }
}

/*
 * Shows partners as a ranked list. Each row gets a rank badge from its place in the data, a
 * display name, an activation count after a fixed label, a two-decimal money total, a level label
 * chosen by activeFlag and an avatar loaded with Glide. Taps on the row root are forwarded to the
 * item-child click listener. The list passed to the constructor is also kept in partners, as the
 * same reference handed to the base adapter.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.MyPartnerListBean;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CircleImageView;

import java.text.DecimalFormat;
import java.util.List;

public class MyPartnerAdapter extends BaseQuickAdapter {
    DecimalFormat moneyFormat = new DecimalFormat("0.00");
    private String startDate;
    private String endDate;
    private List<MyPartnerListBean> partners;

    public MyPartnerAdapter(int layoutResId, @Nullable List partners) {
        super(layoutResId, partners);
        this.partners = partners;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindPartner(helper, (MyPartnerListBean) item);
    }

    protected void bindPartner(BaseViewHolder helper, MyPartnerListBean partner) {
        RelativeLayout rl_partnet_root = (RelativeLayout) helper.getView(R.id.rl_partner_root);
        ImageView ivLeader = ((ImageView) helper.getView(R.id.iv_leader));
        ImageView partnerIcon = ((ImageView) helper.getView(R.id.tv_partner_icon));
        CircleImageView ivPartnerPhoto = (CircleImageView) helper.getView(R.id.iv_partner_photo);
        TextView tvPartnerName = (TextView) helper.getView(R.id.tv_partner_name);
        TextView tvPartnerCount = (TextView) helper.getView(R.id.tv_partner_count);
        TextView tvPartnerUnit = (TextView) helper.getView(R.id.tv_partner_unit);
        TextView tvPartnerMoney = (TextView) helper.getView(R.id.tv_partner_money);
        TextView tvPartnerMonth = (TextView) helper.getView(R.id.tv_partner_month);
        // Only a null realname falls back to the mobile number; an empty realname is shown as an
        // empty name.
        if (partner.getRealname() != null) {
            tvPartnerName.setText(partner.getRealname());

        } else {
            tvPartnerName.setText(partner.getMobile());
        }
        tvPartnerCount.setText("本月新增商户: "+partner.getActivateCount());
        tvPartnerMoney.setText(moneyFormat.format(partner.getMoneyCount()));
        tvPartnerMonth.setText("本月商户交易额");

        // Rank comes from the bean's index in the data list. Indexes 0, 1 and 2 get the first,
        // second and third badges, and every other row clears the drawable so a recycled view
        // loses its old badge.
        int position = getData().indexOf(partner);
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
            default:
                ivLeader.setImageDrawable(null);
                break;
        }
        // An activeFlag of 1 shows the label_levela_nor image and 2 shows label_levelb_nor. A
        // value of 0, or any other value, hides the icon, so only 1 and 2 make it visible.
        int activeFlag = partner.getActiveFlag();
        switch (activeFlag) {
            case 0:
                partnerIcon.setVisibility(View.GONE);
                break;
            case 1:
                partnerIcon.setVisibility(View.VISIBLE);
                partnerIcon.setImageResource(R.mipmap.label_levela_nor);
                break;
            case 2:
                partnerIcon.setVisibility(View.VISIBLE);
                partnerIcon.setImageResource(R.mipmap.label_levelb_nor);
                break;
            default:
                partnerIcon.setVisibility(View.GONE);
                break;
        }
        // Loads partner.getIcon() into the round photo view through Glide, using the adapter's
        // context.
        Glide.with(mContext).load(partner.getIcon())
             .into(ivPartnerPhoto);
        helper.addOnClickListener(R.id.rl_partner_root);
    }

    /**
     * Stores the range on the adapter; no row is rebound.
     */
    public void setDateRange(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

}

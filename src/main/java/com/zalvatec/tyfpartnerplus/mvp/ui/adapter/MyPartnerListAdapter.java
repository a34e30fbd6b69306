/*
 * Binds each MyPartnerListBean in the list to one partner row: display name, new-merchant count,
 * trade amount, a level badge and a Glide-loaded avatar. The month prefix set through setMonth is
 * read on every bind, so after changing it the list has to be refreshed before rows already on
 * screen show the new label. Taps on the row root are reported through the adapter's child-click
 * listener.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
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

public class MyPartnerListAdapter extends BaseQuickAdapter {
  /**
   * Always two decimals and no grouping, e.g. 1234.5 becomes "1234.50" and 0 becomes "0.00".
   */
  DecimalFormat moneyFormat = new DecimalFormat("0.00");
  private List<MyPartnerListBean> beans;
  private String name;
  private String code;

  /**
   * Prefix for the count and amount labels; with the default, a count of 3 reads "本月新增商户: 3".
   */
  private String month = "本月";

  public MyPartnerListAdapter(int layoutResId, @Nullable List data) {
    super(layoutResId, data);
    // Holds the list passed in, which may be null.
    this.beans = data;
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

    RelativeLayout rlRoot = holder.getView(R.id.rl_partner_root);

    // 标签
    ImageView tvLabel = holder.getView(R.id.tv_partner_icon);
    //头像
    CircleImageView ivPortrait = holder.getView(R.id.iv_partner_photo);
    // 名称
    TextView tvName = holder.getView(R.id.tv_partner_name);
    // 激活数量
    TextView tvActivateCount = holder.getView(R.id.tv_partner_count);
    // 交易金额
    TextView tvUnit = holder.getView(R.id.tv_partner_unit);
    TextView tvMoneyCount = holder.getView(R.id.tv_partner_money);
    TextView tvMoneyTag = holder.getView(R.id.tv_partner_month);

    // Falls back to the mobile number when the real name is null or empty.
    if (TextUtils.isEmpty(partnerInfo.getRealname())) {
      tvName.setText(partnerInfo.getMobile());
    } else {
      tvName.setText(partnerInfo.getRealname());
    }

    int activateCount = partnerInfo.getActivateCount();
    tvActivateCount.setText(month+"新增商户: " + activateCount);
    tvMoneyCount.setText(moneyFormat.format(partnerInfo.getMoneyCount()));
    tvMoneyTag.setText(month+"商户交易额");

    int activeFlag = partnerInfo.getActiveFlag();
    // Visibility is set in every branch because row views are recycled. Flag 0 hides the badge and
    // 1 shows the level A image. Every other value, including negatives, shows the level B image.
    if (activeFlag == 0) {
      tvLabel.setVisibility(View.GONE);
    } else if (activeFlag == 1) {
      tvLabel.setVisibility(View.VISIBLE);
      tvLabel.setImageResource(R.mipmap.label_levela_nor);
    } else {
      tvLabel.setVisibility(View.VISIBLE);
      tvLabel.setImageResource(R.mipmap.label_levelb_nor);
    }

    Glide.with(mContext).load(partnerInfo.getIcon()).into(ivPortrait);

    // Registers the row root for child clicks, so the host's item-child-click listener receives
    // the position.
    holder.addOnClickListener(R.id.rl_partner_root);
  }

  public void setAgentInfo(String name, String code) {
    this.name = name;
    this.code = code;
  }
}

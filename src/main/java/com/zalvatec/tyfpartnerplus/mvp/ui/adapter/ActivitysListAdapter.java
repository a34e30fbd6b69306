/*
 * Renders promotional activity products into rows of a layout the caller supplies. Each row gets a
 * Glide-loaded image, the name, unit price, keywords and a per-quantity suffix, plus a buy button
 * whose text and look follow the activity's start and end flags. Both the buy button and the row
 * body are child click targets, so the hosting screen tells buying apart from opening details by
 * view ID.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ActivitysListBean;

import java.util.List;

public class ActivitysListAdapter extends BaseQuickAdapter<ActivitysListBean, BaseViewHolder> {


    public ActivitysListAdapter(@LayoutRes int layoutResId, @Nullable List<ActivitysListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivitysListBean item) {
        convertProduct(helper, item);
    }

    protected void convertProduct(BaseViewHolder helper, ActivitysListBean item) {
        ImageView imageView = helper.getView(R.id.iv_product_image);
        Glide.with(mContext).load(item.getPicUrl()).into(imageView);
        helper.setText(R.id.tv_product_name, item.getName());
        helper.setText(R.id.tv_product_price, item.getUnitPrice());
        helper.setText(R.id.tv_sub_name, item.getKeywords());
        // The amount is shown as a per-unit suffix, so amount 5 gives "/5台".
        helper.setText(R.id.tv_count, "/" + item.getAmount() + "台");
        TextView buyView = helper.getView(R.id.tv_buy);
        // Gray styling is applied on every bind because rows are recycled and only the running
        // branch switches to red. Without this reset, a reused row that last showed a running
        // activity would keep red styling for an ended one.
        buyView.setTextColor(Color.parseColor("#666666"));
        buyView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_red_right_gray));

        // the buy button is only enabled-looking while the activity is running
        if (item.getEndstatus().equals("0")) {
            // The end flag is checked before the start flag, so an item flagged both ended and not
            // started shows "activity ended".
            buyView.setText("活动已结束");
        } else if (item.getStartstatus().equals("0")) {
            buyView.setText("活动未开始");
        } else {
            // Any flag values other than "0" for both start and end count as running.
            buyView.setText("购买");
            buyView.setTextColor(Color.parseColor("#ff3c32"));
            buyView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_red_right_angle));
        }
        helper.addOnClickListener(R.id.tv_buy);
        helper.addOnClickListener(R.id.rl_product_info);
    }
}

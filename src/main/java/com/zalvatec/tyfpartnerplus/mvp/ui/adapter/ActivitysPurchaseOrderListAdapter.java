/*
 * Renders activity purchase orders into rows of a caller-supplied layout. Each row shows the order
 * time formatted from a millisecond timestamp string, product name, price, quantity, per-unit
 * amount, total paid and a colored status label. The order-name view is hidden for these rows, and
 * no click listeners are registered here.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ActivitysPurchaseOrderListBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ActivitysPurchaseOrderListAdapter extends BaseQuickAdapter<ActivitysPurchaseOrderListBean, BaseViewHolder> {


    public ActivitysPurchaseOrderListAdapter(@LayoutRes int layoutResId, @Nullable List<ActivitysPurchaseOrderListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivitysPurchaseOrderListBean item) {
        convertOrder(helper, item);
    }

    protected void convertOrder(BaseViewHolder helper, ActivitysPurchaseOrderListBean item) {
        // createTime must be a decimal count of epoch milliseconds, because Long.valueOf throws
        // NumberFormatException on anything else. The pattern is applied in the device's default
        // locale and time zone, and a new formatter is built on each bind.
        helper.setText(R.id.tv_order_time, new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.valueOf(item.getCreateTime()))));
        helper.setText(R.id.tv_product_name, item.getProductName());
        helper.setText(R.id.tv_product_price, item.getUnitPrice());
        helper.setText(R.id.tv_product_quantity, "x" + item.getQuantity());
        // INVISIBLE keeps the view's space in the layout, unlike GONE.
        helper.getView(R.id.tv_order_name).setVisibility(View.INVISIBLE);
        helper.setText(R.id.tv_amount, "/" + item.getAmount() + "台");
        // The paid amount is appended to the "total: ¥" prefix as given.
        helper.setText(R.id.tv_product_total_price, "合计：¥" + item.getPayAmount());

        ImageView imageView = helper.getView(R.id.iv_product_image);
        Glide.with(mContext).load(item.getPicUrl()).into(imageView);
        TextView statusView = helper.getView(R.id.tv_order_status);
        // Status "1" shows awaiting shipment and "2" shows awaiting receipt, both in orange; "3"
        // shows completed in red. Any other value, including an empty string, falls back to the
        // awaiting-shipment text and color.
        if (item.getStatus().equals("1")) {
            statusView.setText("待发货");
            statusView.setTextColor(Color.parseColor("#ffaa00"));
        } else if (item.getStatus().equals("2")) {
            statusView.setText("待收货");
            statusView.setTextColor(Color.parseColor("#ffaa00"));
        } else if (item.getStatus().equals("3")) {
            statusView.setText("已完成");
            statusView.setTextColor(Color.parseColor("#ff3c32"));
        } else {
            statusView.setText("待发货");
            statusView.setTextColor(Color.parseColor("#ffaa00"));
        }
    }
}

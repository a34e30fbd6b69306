/*
 * Binds purchase-order summary rows from PurchaseOrderListBean. Each row shows the creation time,
 * product picture, name, unit price, quantity and total, plus a status label coloured by outcome.
 * The viewRole field decides whether the counterpart line shows the applicant or the partner.
 * Callers set it with setViewRole, and bindItem reads it at bind time. The three private colour
 * helpers resolve colour resources against mContext for the status TextView.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.jiuhongpay.baselibrary.AppConstants;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.PurchaseOrderListBean;

import java.util.List;

public class PurchaseOrderListAdapter extends BaseQuickAdapter<PurchaseOrderListBean, BaseViewHolder> {


    public int getViewRole() {
        return viewRole;
    }

    /**
     * No refresh is triggered here, so rows already on screen keep their old label until they are
     * bound again.
     */
    public void setViewRole(int viewRole) {
        this.viewRole = viewRole;
    }

    private int viewRole; //1 显示申请人，其他显示服务商

    public PurchaseOrderListAdapter(int layoutResId, @Nullable List<PurchaseOrderListBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, PurchaseOrderListBean purchaseOrderListBean) {
        bindItem(viewHolder, purchaseOrderListBean);

    }

    protected void bindItem(BaseViewHolder viewHolder, PurchaseOrderListBean purchaseOrderListBean){

        TextView tv_order_time = viewHolder.getView(R.id.tv_order_time);
        TextView tv_order_status = viewHolder.getView(R.id.tv_order_status);
        ImageView iv_product_image = viewHolder.getView(R.id.iv_product_image);
        TextView tv_product_name = viewHolder.getView(R.id.tv_product_name);
        TextView tv_product_price = viewHolder.getView(R.id.tv_product_price);
        TextView tv_product_quantity = viewHolder.getView(R.id.tv_product_quantity);
        TextView tv_product_total_price = viewHolder.getView(R.id.tv_product_total_price);
        // The unit price is shown as the raw value, while the total below adds the "合计：¥" prefix.
        tv_product_price.setText(""+purchaseOrderListBean.getProductGold());
        TextView tv_order_name= viewHolder.getView(R.id.tv_order_name);
        tv_product_name.setText(purchaseOrderListBean.getProductName());
        tv_product_quantity.setText("X"+purchaseOrderListBean.getQuantity());
        tv_product_total_price.setText("合计：¥"+purchaseOrderListBean.getDeductibleGold());
        // createTime is treated as epoch milliseconds and formatted with
        // AppConstants.DATE_TIME_PATTERN.
        tv_order_time.setText(TimeUtils.millis2String(purchaseOrderListBean.getCreateTime(), AppConstants.DATE_TIME_PATTERN));
        // A null picture skips the Glide load entirely. Otherwise its toString() value is used as
        // the load source.
        if (purchaseOrderListBean.getProductPic() != null){
            Glide.with(mContext).load(purchaseOrderListBean.getProductPic().toString()).into(iv_product_image);
        }

        // Only the value 1 selects the applicant label. Every other value, including the default
        // 0, shows the partner name.
        if (viewRole == 1) {
            tv_order_name.setText("申请人："+purchaseOrderListBean.getProposerName());
        }else {
            tv_order_name.setText("服务商："+purchaseOrderListBean.getPartnerName());
        }

        // Status codes 0, 1, 2, 4, 5 and 7 are handled. Any other value, such as 3 or 6, writes
        // neither text nor colour, so the view keeps what it last had.
        switch (purchaseOrderListBean.getStatus()){
            case 0:
                tv_order_status.setText("已取消");
                applyFailColor(tv_order_status);
                break;
            case 1: //待发货
                tv_order_status.setText("待发货");
                applyDefaultColor(tv_order_status);
                break;
            case 2: //下发处理中
                tv_order_status.setText("下发处理中");
                applyDefaultColor(tv_order_status);
                break;
            case 4: //待收货
                tv_order_status.setText("待收货");
                applyDefaultColor(tv_order_status);
                break;
            case 5: //确认收货处理中
                tv_order_status.setText("确认收货处理中");
                applyDefaultColor(tv_order_status);
                break;
            case 7://已完成
                tv_order_status.setText("已完成");
                applySuccessColor(tv_order_status);
                break;
        }

    }


    /**
     * Completed orders use the success colour, cancelled ones the fail colour, and every
     * in-progress status uses appColor.
     */
    private void applySuccessColor(TextView view) {
        view.setTextColor(ArmsUtils.getColor(mContext, R.color.machine_change_order_detail_success_color));
    }

    private void applyFailColor(TextView view) {
        view.setTextColor(ArmsUtils.getColor(mContext, R.color.machine_change_order_detail_fail_color));
    }

    private void applyDefaultColor(TextView view) {
        view.setTextColor(ArmsUtils.getColor(mContext, R.color.appColor));
    }
}

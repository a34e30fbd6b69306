/*
 * Shows machine change orders as a sectioned list, where header entries display their header text
 * and regular entries show quantity, time, a counterparty name and a colored status. The caller
 * sets statusType, which picks both the name prefix and which of the two status mappings applies.
 * Every regular row's root is registered as a child click target. Colors come from three helpers
 * that resolve resources through the adapter's context.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.jiuhongpay.baselibrary.AppConstants;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ChangeOrderListBean;

import java.util.List;

public class ChangeOrderListAdapter extends BaseSectionQuickAdapter<ChangeOrderListBean, BaseViewHolder> {
    /**
     * statusType 1 labels the name as issuer, 2 as receiver, and 3 as service provider. It starts
     * at 0, which matches no case, so rows bound before setStatusType get no name or status text.
     */
    private int statusType;

    public ChangeOrderListAdapter(int layoutResId, int sectionHeadResId, List data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangeOrderListBean item) {
        convertItem(helper, item);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ChangeOrderListBean item) {
        convertSectionHead(helper, item);
    }

    protected void convertItem(BaseViewHolder helper, ChangeOrderListBean item) {
        TextView tv_order_time = (TextView) helper.getView(R.id.tv_order_time);
        TextView tv_order_status = (TextView) helper.getView(R.id.tv_order_status);
        TextView tv_order_name = (TextView) helper.getView(R.id.tv_order_name);
        TextView tv_machine_num = (TextView) helper.getView(R.id.tv_machine_num);
        // Concatenating with "" turns the quantity into a string. This makes setText treat it as
        // text rather than as a string resource ID, so quantity 3 shows "3" instead of looking up
        // resource 3.
        tv_machine_num.setText(item.getQuantity() + "");

        // createTime is in epoch milliseconds and is formatted with the app-wide
        // AppConstants.DATE_PATTERN.
        tv_order_time.setText(TimeUtils.millis2String(item.getCreateTime(), AppConstants.DATE_PATTERN));

        // types 1 and 2 share one status mapping, type 3 uses the return mapping
        switch (statusType) {
            case 1:
                tv_order_name.setText("下发者：" + item.getName());
                applyStatusText(item, tv_order_status);
                break;

            case 2:
                tv_order_name.setText("接收者：" + item.getName());
                applyStatusText(item, tv_order_status);
                break;

            case 3:
                tv_order_name.setText("服务商：" + item.getName());
                applyReturnStatusText(item, tv_order_status);
                break;
        }

        // The root click is registered for every regular row, whatever the statusType.
        helper.addOnClickListener(R.id.rl_change_order_item_root);
    }

    protected void convertSectionHead(BaseViewHolder helper, ChangeOrderListBean item) {
        TextView tv_order_header_month = (TextView) helper.getView(R.id.tv_order_header_month);
        tv_order_header_month.setText(item.header);

    }

    /**
     * The value is read on each bind, so rows that are already bound keep their old labels until
     * the adapter is notified to rebind.
     */
    public void setStatusType(int statusType) {
        this.statusType = statusType;
    }

    /**
     * Statuses 0, 1, 4, 6 and 8 all show "processing" in the success color. Status 2 shows issue
     * failed, 3 shows awaiting stock-in in the success color, 5 shows stock-in succeeded in the
     * app color, 7 shows stock-in failed and 9 shows revoked. Values not listed leave the view's
     * previous text and color.
     */
    private void applyStatusText(ChangeOrderListBean item, TextView tv_order_status) {
        switch (item.getStatus()) {
            case 0:
            case 1:
            case 4:
            case 6:
            case 8:
                tv_order_status.setText("系统处理中");
                setSuccessColor(tv_order_status);
                break;
            case 2:
                tv_order_status.setText("下发失败");
                setFailColor(tv_order_status);
                break;
            case 3:
                tv_order_status.setText("等待入库");
                setSuccessColor(tv_order_status);
                break;
            case 5:
                tv_order_status.setText("入库成功");
                setNormalColor(tv_order_status);
                break;
            case 7:
                tv_order_status.setText("入库失败");
                setFailColor(tv_order_status);
                break;
            case 9:
                tv_order_status.setText("已撤销");
                setFailColor(tv_order_status);
                break;
        }
    }

    /**
     * Statuses 0, 3, 5 and 7 show "processing" in the app color. Status 1 shows processing failed,
     * 2 awaiting collection, 4 rejected, 6 awaiting receipt and 8 swap completed, the last in the
     * success color. Values not listed leave the view unchanged.
     */
    private void applyReturnStatusText(ChangeOrderListBean item, TextView tv_order_status) {
        switch (item.getStatus()) {
            case 0:
            case 3:
            case 5:
            case 7:
                tv_order_status.setText("系统处理中");
                setNormalColor(tv_order_status);
                break;
            case 1:
                tv_order_status.setText("系统处理失败");
                setFailColor(tv_order_status);
                break;
            case 2:
                tv_order_status.setText("等待回收");
                setNormalColor(tv_order_status);
                break;
            case 4:
                tv_order_status.setText("已拒绝");
                setFailColor(tv_order_status);
                break;
            case 6:
                tv_order_status.setText("待收货");
                setNormalColor(tv_order_status);
                break;
            case 8:
                tv_order_status.setText("换机完成");
                setSuccessColor(tv_order_status);
                break;
        }
    }

    /**
     * mContext is the base adapter's context, so these helpers are meant to be called while
     * binding rows.
     */
    private void setSuccessColor(TextView tv) {
        tv.setTextColor(ArmsUtils.getColor(mContext, R.color.machine_change_order_detail_success_color));
    }

    private void setFailColor(TextView tv) {
        tv.setTextColor(ArmsUtils.getColor(mContext, R.color.machine_change_order_detail_fail_color));
    }

    private void setNormalColor(TextView tv) {
        tv.setTextColor(ArmsUtils.getColor(mContext, R.color.appColor));
    }
}

/*
 * Renders a sectioned list of machine orders in four modes chosen by setType: issuer, receiver,
 * applicant and provider. Modes 1 and 2 label the name as issuer or receiver and map the status
 * through bindStatusText. Modes 3 and 4 label it as applicant or provider and use
 * bindActionStatusText, where the same status codes mean different stages. The type must be set
 * before rows bind; with the default 0, neither the name nor the status is written.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.jess.arms.utils.ArmsUtils;
import com.jiuhongpay.baselibrary.AppConstants;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.OrganizationOrderBean;

import java.util.List;

public class OrganizationInOutOrderAdapter extends BaseSectionQuickAdapter {
    /**
     * Starts at 0, which matches no case in bindItem.
     */
    private int type;

    public OrganizationInOutOrderAdapter(int layoutResId, int sectionHeadResId,
            List data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (OrganizationOrderBean) item);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, SectionEntity item) {
        // Section headers are OrganizationOrderBean instances too; only their header text is
        // shown.
        bindHeader(helper, (OrganizationOrderBean) item);
    }

    protected void bindHeader(BaseViewHolder holder, OrganizationOrderBean
            dtosBeans) {
        ((TextView) holder.getView(R.id.tv_order_header_month)).setText(dtosBeans.header);
    }

    protected void bindItem(BaseViewHolder holder, OrganizationOrderBean listBean) {
        TextView tvTime = (TextView) holder.getView(R.id.tv_order_time);
        TextView tvOrderStatus = (TextView) holder.getView(R.id.tv_order_status);
        TextView tvOrderName = (TextView) holder.getView(R.id.tv_order_name);
        TextView tvMachineNum = (TextView) holder.getView(R.id.tv_machine_num);
        // Concatenation turns the numeric quantity into text. setText with a bare int would be
        // taken as a string resource id.
        tvMachineNum.setText(""+listBean.getQuantity());
        tvTime.setText(TimeUtils.millis2String(listBean.getCreateTime(), AppConstants.DATE_PATTERN));

        // Example: type 3 with status 8 shows "申请人：" plus the name, and "换机完成" in the success
        // color. Type 1 with status 8 instead shows "系统处理中" in the app color.
        switch (type) {
            case 1:
                tvOrderName.setText("下发者：" + listBean.getName());
                bindStatusText(listBean, tvOrderStatus);
                break;
            case 2:
                tvOrderName.setText("接收者：" + listBean.getName());
                bindStatusText(listBean, tvOrderStatus);
                break;
            case 3:
                tvOrderName.setText("申请人：" + listBean.getName());
                bindActionStatusText(listBean, tvOrderStatus);
                break;
            case 4:
                tvOrderName.setText("服务商：" + listBean.getName());
                bindActionStatusText(listBean, tvOrderStatus);
                break;
            default:
                break;
        }
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * 设置机具下发/接收订单状态
     *
     * @param tvStatus textView
     */
    private void bindStatusText(OrganizationOrderBean listBean, TextView tvStatus) {
        // Statuses 0, 1, 4, 6 and 8 all collapse to the in-progress text. 2 and 7 are failures, 9
        // is revoked, 3 is waiting for stock-in and 5 is success. Unlisted codes leave the view
        // unchanged.
        switch (listBean.getStatus()) {
            case 0:
            case 1:
            case 4:
            case 6:
            case 8:
                tvStatus.setText("系统处理中");
                tvStatus.setTextColor(ArmsUtils.getColor(mContext, R.color.appColor));
                break;
            case 2:
                tvStatus.setText("下发失败");
                tvStatus.setTextColor(
                        ArmsUtils.getColor(mContext, R.color.machine_change_order_detail_fail_color));
                break;
            case 3:
                tvStatus.setText("等待入库");
                tvStatus.setTextColor(ArmsUtils.getColor(mContext, R.color.appColor));
                break;
            case 5:
                tvStatus.setText("入库成功");
                tvStatus.setTextColor(
                        ArmsUtils.getColor(mContext, R.color.machine_change_order_detail_success_color));
                break;
            case 7:
                tvStatus.setText("入库失败");
                tvStatus.setTextColor(
                        ArmsUtils.getColor(mContext, R.color.machine_change_order_detail_fail_color));
                break;
            case 9:
                tvStatus.setText("已撤销");
                tvStatus.setTextColor(
                        ArmsUtils.getColor(mContext, R.color.machine_change_order_detail_fail_color));
                break;
            default:
                break;
        }
    }

    /**
     * 设置机具申请/答复处理订单状态
     */
    private void bindActionStatusText(OrganizationOrderBean listBean, TextView tvStatus) {
        // The same codes mean other stages here. 0, 3, 5 and 7 are in progress, 1 and 4 are
        // failures, 2 and 6 are waiting, and 8 is complete. Other codes leave the view's text and
        // color as they were.
        switch (listBean.getStatus()) {
            case 0:
            case 3:
            case 5:
            case 7:
                tvStatus.setText("系统处理中");
                setNormalColor(tvStatus);
                break;
            case 1:
                tvStatus.setText("系统处理失败");
                setFailColor(tvStatus);
                break;
            case 2:
                tvStatus.setText("等待回收");
                setNormalColor(tvStatus);
                break;
            case 4:
                tvStatus.setText("已拒绝");
                setFailColor(tvStatus);
                break;
            case 6:
                tvStatus.setText("待收货");
                setNormalColor(tvStatus);
                break;
            case 8:
                tvStatus.setText("换机完成");
                setSuccessColor(tvStatus);
                break;
            default:
                break;
        }
    }

    /**
     * These three color helpers are called only from bindActionStatusText; bindStatusText sets the
     * same colors inline.
     */
    private void setSuccessColor(TextView view) {
        view.setTextColor(
                ArmsUtils.getColor(mContext, R.color.machine_change_order_detail_success_color));
    }

    private void setFailColor(TextView view) {
        view.setTextColor(ArmsUtils.getColor(mContext, R.color.machine_change_order_detail_fail_color));
    }

    private void setNormalColor(TextView view) {
        view.setTextColor(ArmsUtils.getColor(mContext, R.color.appColor));
    }
}

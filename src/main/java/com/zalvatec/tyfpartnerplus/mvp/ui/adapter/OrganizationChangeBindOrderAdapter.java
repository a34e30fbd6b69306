/*
 * Renders a sectioned list of unbind orders. Headers show each bean's header text, and items show
 * the creation time, a name line chosen by role, and a colored status. The role field decides
 * whose name appears, so setRole has to be called before binding, or followed by a refresh, for
 * rows to switch.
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
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UnBindDetailBean;

import java.util.List;

public class OrganizationChangeBindOrderAdapter extends BaseSectionQuickAdapter {
    /**
     * 1 shows the applicant; any other value shows the approver.
     */
    private int role = 1;

    public OrganizationChangeBindOrderAdapter(int layoutResId, int sectionHeadResId,
            List data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (UnBindDetailBean) item);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, SectionEntity item) {
        // Header entries and items are the same bean type; the header text comes from the header
        // field of the section entity.
        bindHeader(helper, (UnBindDetailBean) item);
    }

    protected void bindHeader(BaseViewHolder holder, UnBindDetailBean unBindDetailBean) {
        ((TextView) holder.getView(R.id.tv_order_header_month)).setText(unBindDetailBean.header);
    }

    protected void bindItem(BaseViewHolder holder, UnBindDetailBean listBean) {
        TextView tvTime = (TextView) holder.getView(R.id.tv_order_time);
        TextView tvOrderStatus = (TextView) holder.getView(R.id.tv_order_status);
        TextView tvOrderName = (TextView) holder.getView(R.id.tv_order_name);
        TextView tvMachineNum = (TextView) holder.getView(R.id.tv_machine_num);
        // The machine count is always shown as "1" for these orders.
        tvMachineNum.setText("1");
        tvTime.setText(TimeUtils.millis2String(listBean.getCreateTime(), AppConstants.DATE_PATTERN));

        if (role == 1) {
            // A null partner name shows "无"; a null institution name in the other branch shows
            // "--".
            tvOrderName.setText("申请人: " + (
                    listBean.getPartnerName() == null ? "无" : listBean.getPartnerName()));
        } else {
            tvOrderName.setText("审批人: " + (
                    listBean.getInstitutionName() == null ? "--"
                            : listBean.getInstitutionName()));
        }

        // 0 is pending, 1 is unbind failed and 2 is unbound. Any other status leaves the text and
        // color the view already had.
        switch (listBean.getStatus()) {
            case 0:
                tvOrderStatus.setText("待审批");
                tvOrderStatus.setTextColor(ArmsUtils.getColor(mContext,R.color.appColor));
                break;
            case 1:
                tvOrderStatus.setText("解绑失败");
                tvOrderStatus.setTextColor(
                        ArmsUtils.getColor(mContext, R.color.machine_change_order_detail_fail_color));
                break;
            case 2:
                tvOrderStatus.setText("已解绑");
                tvOrderStatus.setTextColor(
                        ArmsUtils.getColor(mContext, R.color.machine_change_order_detail_success_color));
                break;
            default:
                break;
        }
    }

    public void setRole(int role) {
        this.role = role;
    }
}

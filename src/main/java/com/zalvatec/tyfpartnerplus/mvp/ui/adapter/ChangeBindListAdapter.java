/*
 * Shows unbind request records as a sectioned list. BaseSectionQuickAdapter routes header entries
 * to convertHead and regular entries to convert, so both paths receive UnBindDetailBean. Headers
 * write their header text into the month header view. Regular rows show creation time, a fixed
 * machine count, the approver name and a colored status.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.jiuhongpay.baselibrary.AppConstants;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UnBindDetailBean;

import java.util.List;

public class ChangeBindListAdapter extends BaseSectionQuickAdapter<UnBindDetailBean, BaseViewHolder> {


    /**
     * The raw list must hold UnBindDetailBean entries, because the base adapter passes each one to
     * the typed convert methods.
     */
    public ChangeBindListAdapter(int layoutResId, int sectionHeadResId, List data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UnBindDetailBean item) {
        convertItem(helper, item);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, UnBindDetailBean item) {
        convertSectionHead(helper, item);
    }

    protected void convertItem(BaseViewHolder helper, UnBindDetailBean item) {
        TextView tv_order_time = (TextView) helper.getView(R.id.tv_order_time);
        TextView tv_order_status = (TextView) helper.getView(R.id.tv_order_status);
        TextView tv_order_name = (TextView) helper.getView(R.id.tv_order_name);
        TextView tv_machine_num = (TextView) helper.getView(R.id.tv_machine_num);

        // createTime is in epoch milliseconds and is formatted with the app-wide
        // AppConstants.DATE_PATTERN.
        tv_order_time.setText(TimeUtils.millis2String(item.getCreateTime(), AppConstants.DATE_PATTERN));
        // Each unbind record stands for one machine, so the count is always "1".
        tv_machine_num.setText("1");
        tv_order_time.setText(TimeUtils.millis2String(item.getCreateTime(), AppConstants.DATE_PATTERN));
        // A null institution name shows a "--" placeholder after the approver label.
        tv_order_name.setText(item.getInstitutionName() == null ? "审批人: -- " : "审批人: " + item.getInstitutionName());
        // Status 0 means awaiting approval, shown in the app color. Status 1 means unbind failed,
        // shown in the fail color, and 2 means unbound, shown in the success color. Any other
        // value leaves the text and color from whatever record the recycled view showed last.
        switch (item.getStatus()) {
            case 0:
                tv_order_status.setText("待审批");
                tv_order_status.setTextColor(ArmsUtils.getColor(mContext, R.color.appColor));

                break;
            case 1:
                tv_order_status.setText("解绑失败");

                tv_order_status.setTextColor(ArmsUtils.getColor(mContext, R.color.machine_change_order_detail_fail_color));

                break;
            case 2:
                tv_order_status.setText("已解绑");

                tv_order_status.setTextColor(ArmsUtils.getColor(mContext, R.color.machine_change_order_detail_success_color));

                break;
        }

    }

    protected void convertSectionHead(BaseViewHolder helper, UnBindDetailBean item) {
        TextView tv_order_header_month = (TextView) helper.getView(R.id.tv_order_header_month);
        // header is the section text carried by header entries.
        tv_order_header_month.setText(item.header);
    }

}

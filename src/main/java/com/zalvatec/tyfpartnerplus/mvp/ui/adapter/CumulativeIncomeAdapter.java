/*
 * Binds a sectioned list of cumulative-income orders. Header rows show the section header with a
 * year suffix, and item rows show the month taken from each order's creation time. The base
 * section adapter routes each row to convertHead or convert, which forward to the two bind
 * methods.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ChangeOrderListBean;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 累计收益订单列表adapter.
 */
public class CumulativeIncomeAdapter extends BaseSectionQuickAdapter<ChangeOrderListBean, BaseViewHolder> {
    public CumulativeIncomeAdapter(int layoutResId, int sectionHeadResId, List data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ChangeOrderListBean item) {
        bindHeader(helper, item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangeOrderListBean item) {
        bindItem(helper, item);
    }


    protected void bindHeader(BaseViewHolder viewHolder, ChangeOrderListBean viewModel) {
        //赋值属性
        TextView time = viewHolder.getView(R.id.tv_order_header_month);
        // The header is suffixed with 年, so a header of "2023" shows as "2023年".
        time.setText(viewModel.header + "年");
    }


    protected void bindItem(BaseViewHolder viewHolder, ChangeOrderListBean viewModel) {
        // Only the two-digit month is taken from the epoch-millisecond createTime. A March
        // timestamp gives "03", which shows as "03月".
        String month = TimeUtils.millis2String(viewModel.getCreateTime(), new SimpleDateFormat("MM"));
        TextView tv_item_activity_cumulative_month = viewHolder.getView(R.id.tv_item_activity_cumulative_month);
        TextView tv_item_activity_cumulative_money = viewHolder.getView(R.id.tv_item_activity_cumulative_money);
        tv_item_activity_cumulative_month.setText(month + "月");
        // Clicks on the row container go to the hosting screen's child-click listener and are not
        // handled here.
        viewHolder.addOnClickListener(R.id.ll_item_activity_cumulative);
    }


}

/*
 * Binds a sectioned list of coin records. Header rows show a header string, and item rows show a
 * description, a formatted creation time and a signed amount. The base section adapter picks
 * convertHead or convert for each row, and each forwards to a protected bind method, which holds
 * all the binding.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jiuhongpay.baselibrary.AppConstants;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.CoinListBean;

import java.util.List;

/**
 * coin check adapter.
 */
public class CoinListAdapter extends BaseSectionQuickAdapter<CoinListBean, BaseViewHolder> {
    public CoinListAdapter(int layoutResId, int sectionHeadResId, List data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, CoinListBean item) {
        bindHeader(helper, item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoinListBean item) {
        bindItem(helper, item);
    }


    protected void bindHeader(BaseViewHolder viewHolder, CoinListBean viewModel) {
        //赋值属性
        TextView time = viewHolder.getView(R.id.tv_order_header_month);
        // The header string is shown as is, with no suffix added.
        time.setText(viewModel.header);
    }


    protected void bindItem(BaseViewHolder viewHolder, CoinListBean viewModel) {
        TextView tv_coin_status = viewHolder.getView(R.id.tv_coin_status);
        TextView tv_coin_name = viewHolder.getView(R.id.tv_coin_name);
        TextView tv_order_time = viewHolder.getView(R.id.tv_order_time);
        TextView tv_coin_detail = viewHolder.getView(R.id.tv_coin_detail);
        tv_coin_status.setText(viewModel.getDescription());
        // createTime is read as epoch milliseconds and formatted with the shared COIN_TIME_FORMAT
        // pattern.
        tv_order_time.setText(TimeUtils.millis2String(viewModel.getCreateTime(), AppConstants.COIN_TIME_FORMAT));
        // Only amounts above zero get an added plus sign: 5 shows "+5", 0 shows "0", and -3 keeps
        // its own minus sign as "-3".
        if (viewModel.getGold() > 0) {
            tv_coin_detail.setText("+"+viewModel.getGold());
        } else {
            tv_coin_detail.setText(viewModel.getGold()+"");
        }
    }


}

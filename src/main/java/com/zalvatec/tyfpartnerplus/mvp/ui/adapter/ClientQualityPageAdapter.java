/*
 * Binds ClientQualityBean items to rows of a caller-supplied layout. convertQuality resolves the
 * row's root layout, circular photo and five text views by ID. It writes no values and registers
 * no listeners, so each row shows the layout's own content.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ClientQualityBean;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CircleImageView;

import java.util.List;

public class ClientQualityPageAdapter extends BaseQuickAdapter<ClientQualityBean, BaseViewHolder> {


    public ClientQualityPageAdapter(@LayoutRes int layoutResId, @Nullable List<ClientQualityBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ClientQualityBean item) {
        convertQuality(helper, item);
    }

    protected void convertQuality(BaseViewHolder helper, ClientQualityBean item) {

        // Each cast requires the view with that ID to be of the matching type in the supplied
        // layout, or a ClassCastException is thrown during binding.
        RelativeLayout rl_quality_root = (RelativeLayout) helper.getView(R.id.rl_quality_root);
        CircleImageView iv_quality_photo = (CircleImageView) helper.getView(R.id.iv_quality_photo);
        TextView tv_quality_name = (TextView) helper.getView(R.id.tv_quality_name);
        TextView tv_quality_count = (TextView) helper.getView(R.id.tv_quality_count);
        TextView tv_quality_unit = (TextView) helper.getView(R.id.tv_quality_unit);
        TextView tv_quality_money = (TextView) helper.getView(R.id.tv_quality_money);
        TextView tv_quality_month = (TextView) helper.getView(R.id.tv_quality_month);

    }
}

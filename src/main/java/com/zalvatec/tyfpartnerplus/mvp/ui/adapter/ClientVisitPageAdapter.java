/*
 * Binds ClientVisitBean items to rows of a caller-supplied layout. convertVisit resolves the row's
 * root layout, circular photo and five text views by ID. It writes no values and registers no
 * listeners, so each row shows the layout's own content.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ClientVisitBean;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CircleImageView;

import java.util.List;

public class ClientVisitPageAdapter extends BaseQuickAdapter<ClientVisitBean, BaseViewHolder> {


    public ClientVisitPageAdapter(@LayoutRes int layoutResId, @Nullable List<ClientVisitBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ClientVisitBean item) {
        convertVisit(helper, item);
    }

    protected void convertVisit(BaseViewHolder helper, ClientVisitBean item) {

        // Each cast requires the view with that ID to be of the matching type in the supplied
        // layout, or a ClassCastException is thrown during binding.
        RelativeLayout rl_visit_root = (RelativeLayout) helper.getView(R.id.rl_visit_root);
        CircleImageView iv_visit_photo = (CircleImageView) helper.getView(R.id.iv_visit_photo);
        TextView tv_visit_name = (TextView) helper.getView(R.id.tv_visit_name);
        TextView tv_visit_count = (TextView) helper.getView(R.id.tv_visit_count);
        TextView tv_visit_unit = (TextView) helper.getView(R.id.tv_visit_unit);
        TextView tv_visit_money = (TextView) helper.getView(R.id.tv_visit_money);
        TextView tv_visit_month = (TextView) helper.getView(R.id.tv_visit_month);

    }
}

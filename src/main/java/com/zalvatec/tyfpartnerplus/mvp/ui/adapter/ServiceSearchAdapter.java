/*
 * Lists partner search results, each row showing a name followed by a mobile number in
 * parentheses. Taps on the result container are reported through the item child click listener.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.PartnerSearchBean;

import java.util.List;

public class ServiceSearchAdapter extends BaseQuickAdapter<PartnerSearchBean,BaseViewHolder> {
    public ServiceSearchAdapter(int layoutResId, @Nullable List<PartnerSearchBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PartnerSearchBean partnerInfoBean) {
        bindItem(baseViewHolder,partnerInfoBean);
    }

    protected void bindItem(BaseViewHolder baseViewHolder,PartnerSearchBean partnerInfoBean){


        TextView tv_person_info = baseViewHolder.getView(R.id.tv_search_person_info);

        // The text is built by concatenation, for example "Li  (13800000000)". A null name or
        // mobile appears as the text "null".
        tv_person_info.setText(partnerInfoBean.getName()+"  ("+partnerInfoBean.getMobile()+")");

        // The click is registered on the row container id rl_search_result, not on the text view,
        // so a handler should match that id.
        baseViewHolder.addOnClickListener(R.id.rl_search_result);
    }

}

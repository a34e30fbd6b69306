/*
 * Lists change-of-binding reasons from ChangeBindInitBean, one per row of a caller-supplied
 * layout. Each reason's title and description are written into two text views. No click listeners
 * are registered here.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ChangeBindInitBean;

import java.util.List;

public class ChangeBindReasonAdapter extends BaseQuickAdapter<ChangeBindInitBean.BindReasonsBean, BaseViewHolder> {


    public ChangeBindReasonAdapter(@LayoutRes int layoutResId, @Nullable List<ChangeBindInitBean.BindReasonsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangeBindInitBean.BindReasonsBean item) {
        convertReason(helper, item);
    }

    protected void convertReason(BaseViewHolder helper, ChangeBindInitBean.BindReasonsBean item) {
        // The casts require both IDs to be TextViews in the supplied layout.
        TextView tv_reason_title = (TextView)helper.getView(R.id.tv_reason_title);
        TextView tv_reason_content = (TextView)helper.getView(R.id.tv_reason_content);
        tv_reason_title.setText(item.getTitle());
        tv_reason_content.setText(item.getDescription());

    }
}

/*
 * Lists gift-bag activities as images. Each is loaded from its show URL with rounded corners, and
 * the image registers for child clicks so the host can react to taps.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ActList;

import java.util.List;

/**
 * 礼包活动列表adapter.
 */
public class GiftBagActListAdapter extends BaseQuickAdapter<ActList, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, ActList item) {
        bindActImage(helper, item);
    }

    public GiftBagActListAdapter(int layoutResId, @Nullable List<ActList> data) {
        super(layoutResId, data);
    }

    protected void bindActImage(BaseViewHolder viewHolder, ActList actList) {
        ImageView iv_act_gift = viewHolder.getView(R.id.iv_act_image);
        // RoundedCorners takes its radius in pixels, so the corner size does not scale with screen
        // density.
        RequestOptions transform = RequestOptions.bitmapTransform(new RoundedCorners(26));
        Glide.with(mContext).load(actList.getShowurl()).apply(transform).into(iv_act_gift);
        // Taps on the image reach the host's child-click listener.
        viewHolder.addOnClickListener(R.id.iv_act_image);
    }
}

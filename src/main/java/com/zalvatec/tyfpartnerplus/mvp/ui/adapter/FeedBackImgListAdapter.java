/*
 * Shows feedback images in a grid. Each cell is sized from the screen width, the image loads from
 * its link with a placeholder, and the cell's delete icon reports clicks to the host.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.zalvatec.tyfpartnerplus.R;

import java.util.List;

public class FeedBackImgListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public FeedBackImgListAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindImage(helper, item);
    }

    protected void bindImage(BaseViewHolder viewHolder, String link) {
        // four images per row with five 16dp gaps
        int imgWidth = (ArmsUtils.getScreenWidth(mContext) - ArmsUtils.dip2px(mContext, 16) * 5) / 4;
        RelativeLayout rl_feedback_item_root = viewHolder.getView(R.id.rl_feedback_item_root);
        ViewGroup.LayoutParams params = rl_feedback_item_root.getLayoutParams();
        // The root is the image plus 16dp wide and plus 6dp tall. On a 1080px screen at density 3,
        // 16dp is 48px, so the image is (1080-240)/4 = 210px and the root is 258 by 228px.
        params.width = imgWidth + ArmsUtils.dip2px(mContext, 16);
        params.height = imgWidth + ArmsUtils.dip2px(mContext, 6);
        rl_feedback_item_root.setLayoutParams(params);
        ImageView imageView = viewHolder.getView(R.id.iv_img_feed);
        // The cast requires the image's parent to be a RelativeLayout, or it throws
        // ClassCastException.
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        params1.width = imgWidth;
        params1.height = imgWidth;
        imageView.setLayoutParams(params1);

        // The placeholder shows while Glide loads the link and stays if loading fails.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap
                .product_default);
        Glide.with(mContext).load(link).apply(options).into(imageView);

        // Delete taps reach the host's child-click listener, which decides what to remove.
        viewHolder.addOnClickListener(R.id.iv_img_delete);
    }
}

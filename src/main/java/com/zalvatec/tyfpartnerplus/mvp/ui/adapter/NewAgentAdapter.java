/*
 * Shows newly verified agents, one per row: avatar, real name, and the check time formatted as a
 * Chinese date line.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.utils.DateUtils;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.NewAgentBean;

import java.util.List;

public class NewAgentAdapter extends BaseQuickAdapter {
  /**
   * One static option set shared by every instance. The default head image stands in while loading
   * and on failure, and loaded results are cached on disk.
   */
  private static final RequestOptions requestOptions = new RequestOptions()
      .fitCenter()
      .dontTransform()
      .diskCacheStrategy(DiskCacheStrategy.ALL)
      .dontAnimate()
      .error(R.mipmap.img_head_big)
      .placeholder(R.mipmap.img_head_big);

  public NewAgentAdapter(List data) {
    super(R.layout.item_new_agent, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, Object item) {
    bindItem(helper, (NewAgentBean) item);
  }

  protected void bindItem(BaseViewHolder holder, NewAgentBean bean) {

    ImageView ivCircleImageView = holder.getView(R.id.ivCircleImageView);
    Glide.with(mContext).load(bean.getIcon()).apply(requestOptions).into(ivCircleImageView);

    holder.setText(R.id.tvName, bean.getRealname());

    // checkTime must be a numeric string parsable as a long. A null or non-numeric value throws,
    // and the catch clears the line so a recycled row shows no stale date.
    try {
      long time = Long.valueOf(bean.getCheckTime());

      holder.setText(R.id.tv, DateUtils.formatDate(time, "yyyy年MM月dd日已实名"));
    } catch (Exception e) {
      holder.setText(R.id.tv, "");
      e.printStackTrace();
    }
  }
}

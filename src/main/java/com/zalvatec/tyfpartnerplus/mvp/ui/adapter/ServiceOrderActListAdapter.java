/*
 * Binds service-sheet activity rows with an icon loaded by Glide, a name and a last-activity time.
 * A placeholder is shown when the sheet has no recorded time, and taps on the icon are routed to
 * the adapter's item child click listener.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ServiceSheet;

import java.util.List;

public class ServiceOrderActListAdapter extends BaseQuickAdapter<ServiceSheet,BaseViewHolder> {


    public ServiceOrderActListAdapter(int layoutResId, @Nullable List<ServiceSheet> actList) {
        super(layoutResId,actList);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ServiceSheet serviceSheet) {
        bindItem(baseViewHolder, serviceSheet);
    }

    protected void bindItem(BaseViewHolder baseViewHolder, ServiceSheet serviceSheet){
        ImageView imageView = baseViewHolder.getView(R.id.iv_act_image);
        TextView name = baseViewHolder.getView(R.id.name);
        TextView lasttime = baseViewHolder.getView(R.id.lasttime);

        // The icon is fetched again on each bind, into the recycled ImageView.
        Glide.with(mContext).load(serviceSheet.getIcon()).into(imageView);
        name.setText(serviceSheet.getName());

        // Only null triggers the "no record" placeholder. An empty string is displayed as is.
        if (serviceSheet.getLasttime() == null) {
            lasttime.setText("暂无记录");
        }else{
            lasttime.setText(serviceSheet.getLasttime());
        }


        // Only the icon is registered for child clicks. Taps elsewhere in the row go through the
        // ordinary item click path.
        baseViewHolder.addOnClickListener(R.id.iv_act_image);

    }



}

/*
 * Binds NotificationBean items to notification rows: an icon chosen by type, the type name,
 * creation time, title, and a text color chosen by read status. Two child views, the right-side
 * menu and the content area, are registered for clicks, so the host tells row actions apart by
 * view id.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.jiuhongpay.baselibrary.AppConstants;
import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.NotificationBean;

import java.util.List;

public class NotificationListAdapter extends BaseQuickAdapter {

    public NotificationListAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (NotificationBean) item);
    }

    protected void bindItem(BaseViewHolder holder, NotificationBean notificationBean) {
        // icon by notification type
        switch (notificationBean.getType()) {
            case 1:
                ((ImageView)holder.getView(R.id.iv_notification_type)).setImageResource(R.mipmap.icon_inform_income);
                break;
            case 2:
                ((ImageView)holder.getView(R.id.iv_notification_type)).setImageResource(R.mipmap.icon_inform_come);
                break;
            case 7:
            case 8:
                ((ImageView) holder.getView(R.id.iv_notification_type)).setImageResource(R.mipmap.icon_inform_binding);
                break;
            case 3:
            case 4:
                ((ImageView) holder.getView(R.id.iv_notification_type)).setImageResource(R.mipmap.icon_inform_purchase);
                break;
            case 5:
            case 6:
            case 9:
            case 10:
                ((ImageView) holder.getView(R.id.iv_notification_type)).setImageResource(R.mipmap.image_change);
                break;
            case 11:
            case 12:
                ((ImageView) holder.getView(R.id.iv_notification_type)).setImageResource(R.mipmap.icon_inform_binding);
                break;
            case 14:
            case 15:
                ((ImageView)holder.getView(R.id.iv_notification_type)).setImageResource(R.mipmap.image_cash);
                break;
            default:
                ((ImageView)holder.getView(R.id.iv_notification_type)).setImageResource(R.mipmap.icon_inform_system_info);
                break;
        }
        ((TextView) holder.getView(R.id.tv_notification_type)).setText(notificationBean.getTypeName());
        ((TextView) holder.getView(R.id.tv_notification_time))
                .setText(TimeUtils.millis2String(notificationBean.getCreateTime(), AppConstants.DATE_PATTERN));
        ((TextView) holder.getView(R.id.tv_notification_content)).setText(notificationBean.getTitle());
        holder.addOnClickListener(R.id.rl_right_menu)
                .addOnClickListener(R.id.rl_notification_content);

        // Status 0 gets the title color and any other status gets the tip color. Both branches set
        // a color, so a recycled row never keeps the previous row's color.
        if (notificationBean.getStatus() == 0) {
            ((TextView) holder.getView(R.id.tv_notification_content))
                    .setTextColor(ArmsUtils.getColor(mContext, R.color.title_text_color));
        } else {
            ((TextView) holder.getView(R.id.tv_notification_content))
                    .setTextColor(ArmsUtils.getColor(mContext, R.color.common_tip_color));
        }
    }
}

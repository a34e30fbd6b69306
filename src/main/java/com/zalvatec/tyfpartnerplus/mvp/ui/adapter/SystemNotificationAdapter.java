/*
 * Binds system notification rows for BaseQuickAdapter: the library calls convert once per item,
 * and convert hands off to bindNotification. That method picks an icon from the numeric type and
 * fills in the type name, the formatted creation time and the title. It also registers the
 * right-side menu and the content area as child click targets and colours the title by read
 * status. Clicks on those two children reach whatever child click listener the hosting screen sets
 * on the adapter.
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
import com.zalvatec.tyfpartnerplus.mvp.model.entity.SystemNotifiactionBean;

import java.util.List;

public class SystemNotificationAdapter extends BaseQuickAdapter<SystemNotifiactionBean, BaseViewHolder> {

    /**
     * layoutResId is the row layout the library inflates for each item; data may be null, as the
     * annotation allows.
     */
    public SystemNotificationAdapter(int layoutResId, @Nullable List<SystemNotifiactionBean> data) {
        super(layoutResId, data);
    }

    /**
     * Because it is protected, subclasses can call or override this binding while convert stays a
     * one-line hand-off.
     */
    protected void bindNotification(BaseViewHolder helper, SystemNotifiactionBean item) {
        int type = item.getType();
        // Several codes share an icon: 3 and 4 show the purchase icon; 5, 6, 9 and 10 show the
        // change image; 7, 8, 11 and 12 show the binding icon; 16 and any unlisted code show the
        // system info icon. For example, type 9 shows image_change.
        switch (type) {
            case 3:
            case 4:
                ((ImageView) helper.getView(R.id.iv_notification_type)).setImageResource(R.mipmap.icon_inform_purchase);
                break;
            case 5:
            case 6:
            case 9:
            case 10:
                ((ImageView) helper.getView(R.id.iv_notification_type)).setImageResource(R.mipmap.image_change);
                break;
            case 7:
            case 8:
                ((ImageView) helper.getView(R.id.iv_notification_type)).setImageResource(R.mipmap.icon_inform_binding);
                break;
            case 11:
            case 12:
                ((ImageView) helper.getView(R.id.iv_notification_type)).setImageResource(R.mipmap.icon_inform_binding);
                break;
            case 16:
                ((ImageView) helper.getView(R.id.iv_notification_type)).setImageResource(R.mipmap.icon_inform_system_info);
                break;
            case 1:
                ((ImageView) helper.getView(R.id.iv_notification_type)).setImageResource(R.mipmap.icon_inform_income);
                break;
            case 2:
                ((ImageView) helper.getView(R.id.iv_notification_type)).setImageResource(R.mipmap.icon_inform_come);
                break;
            default:
                ((ImageView) helper.getView(R.id.iv_notification_type)).setImageResource(R.mipmap.icon_inform_system_info);
                break;
        }
        ((TextView) helper.getView(R.id.tv_notification_type)).setText(item.getTypeName());
        ((TextView) helper.getView(R.id.tv_notification_time)).setText(TimeUtils.millis2String(item.getCreateTime(), AppConstants.TIME_PATTERN));
        ((TextView) helper.getView(R.id.tv_notification_content)).setText(item.getTitle());
        //右侧菜单点击事件
        helper.addOnClickListener(R.id.rl_right_menu);
        //点击内容事件
        helper.addOnClickListener(R.id.rl_notification_content);
        // Status 0 gets the title text colour and every other status gets the tip colour, so only
        // status 0 rows stand out.
        if (item.getStatus() == 0) {
            ((TextView) helper.getView(R.id.tv_notification_content)).setTextColor(ArmsUtils.getColor(mContext, R.color.title_text_color));
        } else {
            ((TextView) helper.getView(R.id.tv_notification_content)).setTextColor(ArmsUtils.getColor(mContext, R.color.common_tip_color));
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemNotifiactionBean item) {
        bindNotification(helper, item);
    }
}

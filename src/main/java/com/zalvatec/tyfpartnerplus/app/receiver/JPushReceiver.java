/*
 * Receives JPush broadcasts, fires a home-notice refresh event for every one, and routes by
 * action. Registration and custom messages are only logged, a received notification has its
 * payload logged, and an opened notification is parsed into a JPushNoticeBean and turned into an
 * ARouter jump. The bean's type picks both the key of its extended field that holds the target id
 * (extractOrderId) and the screen and extras to open (dispatchNotice). Failures while parsing or
 * routing an opened notification are caught and logged, so a bad payload opens nothing.
 */
package com.zalvatec.tyfpartnerplus.app.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.LogUtils;
import com.zalvatec.tyfpartnerplus.app.IntentKeys;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.FullBillBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.JPushNoticeBean;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * 自定义接收器，处理极光推送的广播
 */
public class JPushReceiver extends BroadcastReceiver {

    private static final String TAG = "JPushReceiver";

    /**
     * Fetched lazily on the first broadcast this receiver instance handles.
     */
    private NotificationManager notificationManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Runs before the action check, as does the refresh event posted next, so every broadcast,
        // even a registration, fires update_home_notice.
        if (null == notificationManager) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        // 刷新首页的公告
        EventBus.getDefault().post(true, "update_home_notice");

        // Only the two notification branches read this bundle, taking the title, alert and extra
        // JSON from it under JPush's EXTRA_ keys.
        Bundle bundle = intent.getExtras();

        Log.d(TAG, "onReceive - " + intent.getAction() + ", extras: ");

        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            Log.d(TAG, "JPush用户注册成功");

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            // Custom messages are only logged; nothing is shown or navigated for them.
            Log.d(TAG, "接受到推送下来的自定义消息" + intent.getExtras().toString());

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Log.d(TAG, "接受到推送下来的通知");
            // For a notification that merely arrives, only its fields are logged; navigation waits
            // for the open action below.
            handleNotification(context, bundle);
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Log.d(TAG, "用户点击打开了通知");
            handleNotificationOpened(context, bundle);

        } else {
            Log.d(TAG, "Unhandled intent - " + intent.getAction());
        }
    }

    private void handleNotification(Context context, Bundle bundle) {
        Log.d(TAG, " title : " + bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE));
        Log.d(TAG, "message : " + bundle.getString(JPushInterface.EXTRA_ALERT));
        String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
        Log.d(TAG, "extras : " + extras);

        try {
            // A null or malformed extras string throws here; the catch only logs, so a received
            // notification never fails the broadcast.
            JSONObject jsonObject = new JSONObject(extras);
            LogUtils.debugInfo("得到的消息实体为：" + jsonObject.optString("content").replace("\\", ""));
        } catch (Exception e) {
            Log.w(TAG, "Unexpected: extras is not a valid json", e);
        }

    }

    private void handleNotificationOpened(Context context, Bundle bundle) {
        String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
        LogUtils.debugInfo("打开通知的消息为：" + extras);

        try {
            // The extras object wraps the notice in its content field; after optString, every
            // backslash is removed so text like {\"type\":14} parses as {"type":14}.
            JSONObject jsonObject = new JSONObject(extras);
            JPushNoticeBean jPushNoticeBean = (JPushNoticeBean) JsonUtils.parseObject(jsonObject.optString("content").replace("\\", ""), JPushNoticeBean.class);
            // Runs inside the try, so exceptions thrown while routing, such as a non-numeric id
            // for types 11 and 12, are also caught and logged under the invalid-json message.
            dispatchNotice(jPushNoticeBean);
        } catch (Exception e) {
            Log.w(TAG, "Unexpected: extras is not a valid json", e);
        }
    }

    // 根据通知类型跳转到对应的详情页
    private void dispatchNotice(JPushNoticeBean noticeBean) {

        // The id is extracted first for every type, including 13 and 14, whose branches never use
        // it.
        String orderId = extractOrderId(noticeBean);
        LogUtils.debugInfo("通知列表传递的orderId ===" + orderId + "   type===" + noticeBean.getType());
        // Types 1 to 6 and 9 to 14 open a screen; 7, 8, 15 and any other value reach default and
        // open nothing.
        switch (noticeBean.getType()) {
            // Types 1 and 2 open the same machine operation screen and differ only in the
            // detail-type extra, 1 or 2.
            case 1:
                Bundle bundle = new Bundle();
                bundle.putInt("in_out_request_detail_type_key", 1);
                bundle.putString("machine_order_id_key", orderId);
                navigateTo("/activity/machine_operation_detail", bundle);
                break;
            case 2:
                Bundle bundle2 = new Bundle();
                bundle2.putInt("in_out_request_detail_type_key", 2);
                bundle2.putString("machine_order_id_key", orderId);
                navigateTo("/activity/machine_operation_detail", bundle2);
                break;
            // Types 3 and 4 open the purchase order screen keyed by order serial number, with
            // request type 1 or 2.
            case 3:
                Bundle deliverBundle = new Bundle();
                deliverBundle.putInt("purchase_order_request_type", 1);
                deliverBundle.putString("purchase_order_sn_key", orderId);
                navigateTo("/activity/purchase_order_detail", deliverBundle);
                break;
            case 4:
                Bundle commitBundle = new Bundle();
                commitBundle.putInt("purchase_order_request_type", 2);
                commitBundle.putString("purchase_order_sn_key", orderId);
                navigateTo("/activity/purchase_order_detail", commitBundle);
                break;
            // Types 5, 6, 9 and 10 share the change-machine screen with request types 3, 1, 3 and
            // 4; only type 5 also sets order type 2, which is what separates it from type 9.
            case 5:
                Bundle bundle3 = new Bundle();
                bundle3.putString("machine_order_id_key", orderId);
                bundle3.putInt(IntentKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE, 3);
                bundle3.putInt(IntentKeys.ORGANIZATION_MACHINE_CHANGE_ORDER_TYPE, 2);
                navigateTo("/activity/change_machine_detail", bundle3);
                break;
            case 6:
                Bundle bundle4 = new Bundle();
                bundle4.putString("machine_order_id_key", orderId);
                bundle4.putInt(IntentKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE, 1);
                navigateTo("/activity/change_machine_detail", bundle4);
                break;
            case 9:
                Bundle changeBindBundle = new Bundle();
                changeBindBundle.putString("machine_order_id_key", orderId);
                changeBindBundle.putInt(IntentKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE, 3);
                navigateTo("/activity/change_machine_detail", changeBindBundle);
                break;
            case 10:
                Bundle yuJinBundle = new Bundle();
                yuJinBundle.putString("machine_order_id_key", orderId);
                yuJinBundle.putInt(IntentKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE, 4);
                navigateTo("/activity/change_machine_detail", yuJinBundle);
                break;
            case 11:
            case 12:
                Bundle relievedTypeBundle = new Bundle();
                if (noticeBean.getType() == 11)
                    relievedTypeBundle.putInt(IntentKeys.ORGANIZATION_CHANGE_BIND_REQUEST_TYPE, 1);
                else
                    relievedTypeBundle.putInt(IntentKeys.ORGANIZATION_CHANGE_BIND_REQUEST_TYPE, 2);
                // Integer.valueOf throws NumberFormatException when extraction returned "" or text
                // such as "12.5"; the caller's catch swallows it and nothing opens.
                relievedTypeBundle.putInt(IntentKeys.CHANGE_BIND_ID_KEY, Integer.valueOf(orderId));
                navigateTo("/activity/change_bind_detail", relievedTypeBundle);
                break;
            case 13:
                // Goes straight to the notification list with no extras, bypassing navigateTo.
                ARouter.getInstance().build("/activity/notification_list").navigation();
                break;
            case 14:
                // The bill screen gets type 3 and a serializable ListBean built from the notice's
                // own id, not from orderId.
                Bundle jpushBun = new Bundle();
                jpushBun.putInt("type", 3);
                FullBillBean.ListBean fullBillBean = new FullBillBean.ListBean();
                fullBillBean.setId(noticeBean.getId());
                // Rewrites the extended field's text: every "id" becomes the quoted "drawCashId"
                // and every ".0" is removed, so text holding id and 7.0 becomes text holding
                // "drawCashId" and 7.
                fullBillBean.setExtendedField(noticeBean.getExtendedField().toString().replace("id", "\"drawCashId\"").replace(".0", ""));
                jpushBun.putSerializable("bean", fullBillBean);
                navigateTo("/activity/details_of_bill", jpushBun);
                break;
            default:


        }
    }

    /**
     * 路由导航
     */
    public void navigateTo(String path, Bundle extras) {
        // Builds the ARouter postcard for the path, attaches the bundle and navigates without
        // passing a context.
        ARouter.getInstance().build(path)
                .with(extras)
                .navigation();
    }

    /**
     * Picks the JSON key by notice type, reads it from the extended field's string form and strips
     * ".0", so a number parsed as a double, such as 25.0, becomes "25".
     */
    private String extractOrderId(JPushNoticeBean noticeBean) {
        LogUtils.debugInfo("扩展信息为：" + noticeBean.getExtendedField().toString());
        // Keys by type: 3 and 4 read orderSn; 1, 2, 5, 6, 9 and 10 read orderId; 7 and 8 read
        // changeBindId; 11 and 12 read unbindId; 14 and 15 read id.
        switch (noticeBean.getType()) {
            case 3:
            case 4:
                try {                           // \"orderSn\":3.0容错处理
                    Object changeBindId = JsonUtils.getValue(noticeBean.getExtendedField().toString(), "orderSn");
                    return String.valueOf(changeBindId).replace(".0", "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 1:
            case 2:
            case 6:
            case 5:
            case 9:
            case 10:
                //订单号为orderId
                try {
                    Object changeBindId = JsonUtils.getValue(noticeBean.getExtendedField().toString(), "orderId");
                    return String.valueOf(changeBindId).replace(".0", "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 7:
            case 8:
                try {
                    Object changeBindId = JsonUtils.getValue(noticeBean.getExtendedField().toString(), "changeBindId");
                    return String.valueOf(changeBindId).replace(".0", "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 11:
            case 12:
                try {
                    Object unbindId = JsonUtils.getValue(noticeBean.getExtendedField().toString(), "unbindId");
                    return String.valueOf(unbindId).replace(".0", "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 14:
                try {
                    Object unbindId = JsonUtils.getValue(noticeBean.getExtendedField().toString(), "id");
                    return String.valueOf(unbindId).replace(".0", "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 15:
                try {
                    Object unbindId = JsonUtils.getValue(noticeBean.getExtendedField().toString(), "id");
                    return String.valueOf(unbindId).replace(".0", "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
        // Reached for types with no key, such as 13, and after any failed lookup; the caller
        // receives the empty id as is.
        return "";
    }

}

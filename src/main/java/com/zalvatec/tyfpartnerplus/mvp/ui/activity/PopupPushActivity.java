/*
 * Opens the screen that matches a tapped push notification, then closes itself. onSysNoticeOpened
 * strips backslashes from the map's content value and parses it into a JPushNoticeBean.
 * routeNotice asks extractOrderId for the id stored under a type-specific key of the extended
 * field, builds a Bundle for that type and hands it to navigate, which starts the route through
 * ARouter. onResume calls finish, and overridePendingTransition forces zero animations, so the
 * activity closes as soon as it resumes without a transition.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.push.AndroidPopupActivity;
import com.zalvatec.tyfpartnerplus.app.IntentKeys;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.FullBillBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.JPushNoticeBean;

import java.util.Map;

import org.json.JSONException;

public class PopupPushActivity extends AndroidPopupActivity {

    static final String TAG = "PopupPushActivity";

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Finishing as soon as the activity is resumed means it only serves as a hop that
        // dispatches the notification.
        finish();
    }

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        // Whatever animations a caller requests, both are replaced by 0, which means no transition
        // animation.
        super.overridePendingTransition(0, 0);
    }

    @Override
    protected void onSysNoticeOpened(String s, String s1, Map<String, String> map) {
        try {
            // Every backslash is removed first, so escaped quotes in the content become plain
            // quotes before parsing. A missing content key or invalid JSON throws, and the catch
            // below handles it.
            JPushNoticeBean noticeBean = JsonUtils.parseObject(map.get("content").replace("\\", ""), JPushNoticeBean.class);
            routeNotice(noticeBean);
        } catch (Exception e) {
            Log.w(TAG, "Unexpected: extras is not a valid json", e);
            return;
        }
    }

    private void routeNotice(JPushNoticeBean noticeBean) {
        // The id is read first because every branch below except 13 and 14 puts it into the
        // bundle. For types without a key it is an empty string.
        final String orderId = extractOrderId(noticeBean);
        com.jess.arms.utils.LogUtils.debugInfo("通知列表传递的orderId ===" + orderId + "   type===" + noticeBean.getType());
        Bundle bundle;
        switch (noticeBean.getType()) {

            case 1:
                bundle = new Bundle();
                // Types 1 and 2 open the same machine operation detail screen and differ only in
                // this detail type value, 1 or 2.
                bundle.putInt("in_out_request_detail_type_key", 1);
                bundle.putString("machine_order_id_key", orderId);
                navigate("/activity/machine_operation_detail", bundle);

                break;

            case 2:
                bundle = new Bundle();
                bundle.putInt("in_out_request_detail_type_key", 2);
                bundle.putString("machine_order_id_key", orderId);
                navigate("/activity/machine_operation_detail", bundle);

                break;

            case 3:
                bundle = new Bundle();
                // Types 3 and 4 pass the serial read from orderSn, with purchase request type 1 or
                // 2.
                bundle.putInt("purchase_order_request_type",1);
                bundle.putString("purchase_order_sn_key", orderId);
                navigate("/activity/purchase_order_detail", bundle);

                break;

            case 4:
                bundle = new Bundle();
                bundle.putInt("purchase_order_request_type",2);
                bundle.putString("purchase_order_sn_key", orderId);
                navigate("/activity/purchase_order_detail", bundle);
                break;

            case 5:
                bundle = new Bundle();
                bundle.putString("machine_order_id_key", orderId);
                // Type 5 is the only change-machine case that also sets the order type, to 2.
                // Types 6, 9 and 10 set only the request type, to 1, 3 or 4.
                bundle.putInt(IntentKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE,3);
                bundle.putInt(IntentKeys.ORGANIZATION_MACHINE_CHANGE_ORDER_TYPE, 2);
                navigate("/activity/change_machine_detail", bundle);

                break;

            case 6:
                bundle = new Bundle();
                bundle.putString("machine_order_id_key", orderId);
                bundle.putInt(IntentKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE,1);
                navigate("/activity/change_machine_detail", bundle);

                break;

            case 9:
                bundle = new Bundle();
                bundle.putString("machine_order_id_key", orderId);
                bundle.putInt(IntentKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE,3);
                navigate("/activity/change_machine_detail", bundle);

                break;

            case 10:
                bundle = new Bundle();
                bundle.putString("machine_order_id_key", orderId);
                bundle.putInt(IntentKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE,4);
                navigate("/activity/change_machine_detail", bundle);

                break;

            case 11:
            case 12:
                bundle = new Bundle();
                // Type 11 maps to bind request type 1 and type 12 to type 2.
                if (noticeBean.getType() == 11) {
                    bundle.putInt(IntentKeys.ORGANIZATION_CHANGE_BIND_REQUEST_TYPE, 1);
                } else {
                    bundle.putInt(IntentKeys.ORGANIZATION_CHANGE_BIND_REQUEST_TYPE, 2);
                }
                // The id read from unbindId must be numeric. An empty or non-numeric value throws
                // NumberFormatException, which onSysNoticeOpened catches.
                bundle.putInt(IntentKeys.CHANGE_BIND_ID_KEY, Integer.valueOf(orderId));
                navigate("/activity/change_bind_detail", bundle);

                break;

            case 13:
                // Type 13 carries no id and opens the notification list with no extras.
                ARouter.getInstance().build("/activity/notification_list").navigation();
                break;

            case 14:
                bundle = new Bundle();
                bundle.putInt("type", 3);
                FullBillBean.ListBean bean = new FullBillBean.ListBean();
                // Builds a bill item from the notice id and a rewritten extended field. For
                // example, the text {id:12.0} becomes {"drawCashId":12} after both replacements.
                bean.setId(noticeBean.getId());
                //扩展字段中的id改为账单详情使用的drawCashId
                bean.setExtendedField(noticeBean.getExtendedField().toString().replace("id", "\"drawCashId\"")
                        .replace(".0", ""));
                bundle.putSerializable("bean", bean);
                navigate("/activity/details_of_bill", bundle);
                break;

            // Unlisted types open nothing.
            default:
                break;
        }
    }


    /**
     * Starts the ARouter route at activityUrl with the bundle's entries as extras.
     */
    public void navigate(String activityUrl, Bundle bundle) {
        ARouter.getInstance()
                .build(activityUrl)
                .with(bundle)
                .navigation();
    }

    private String extractOrderId(JPushNoticeBean noticeBean) {
        com.jess.arms.utils.LogUtils.debugInfo("扩展信息为：" + noticeBean.getExtendedField().toString());
        try {
            // Each type reads its id from a different key of the extended field's string form.
            // String.valueOf followed by replace(".0", "") turns a value that renders as 12.0 into
            // 12.
            switch (noticeBean.getType()) {
                case 1:
                case 2:
                case 5:
                case 6:
                case 9:
                case 10:
                    return String.valueOf(JsonUtils.getValue(noticeBean.getExtendedField().toString(), "orderId")).replace(".0", "");

                case 3:
                case 4:
                    return String.valueOf(JsonUtils.getValue(noticeBean.getExtendedField().toString(), "orderSn")).replace(".0", "");

                case 7:
                case 8:
                    return String.valueOf(JsonUtils.getValue(noticeBean.getExtendedField().toString(), "changeBindId")).replace(".0", "");

                case 11:
                case 12:
                    return String.valueOf(JsonUtils.getValue(noticeBean.getExtendedField().toString(), "unbindId")).replace(".0", "");

                case 14:
                    return String.valueOf(JsonUtils.getValue(noticeBean.getExtendedField().toString(), "id")).replace(".0", "");

                case 15:
                    return String.valueOf(JsonUtils.getValue(noticeBean.getExtendedField().toString(), "id")).replace(".0", "");

                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }
}

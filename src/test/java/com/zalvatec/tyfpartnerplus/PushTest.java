/*
 * Feeds push notices into the app the way the push services deliver them and checks where each one
 * lands. A received JPush notice refreshes the home notice flipper, an opened one starts the
 * screen its type points to, an alias result is logged, and a vendor-channel click goes through
 * PopupPushActivity. content() builds the escaped notice record, and jpush() or vendorClick()
 * wraps it in the envelope each channel uses. Broadcasts are handled on the main looper, so the
 * tests idle it after sending and before asserting.
 */
package com.zalvatec.tyfpartnerplus;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.gson.JsonObject;
import com.zalvatec.tyfpartnerplus.app.IntentKeys;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ChangeBindDetailActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.DetailsOfBillActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MachineOperationDetailActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MainActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.PopupPushActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.PurchaseOrderDetailActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.service.JPushMessageReceiver;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The push entry points: a JPush broadcast, a JPush alias result and an Aliyun vendor-channel click. */
public class PushTest extends AppTestBase {

    /** The notice as the push server sends it: the record's JSON, escaped, under "content". */
    private static String content(int type, String extendedField) {
        // Every quote is backslash-escaped because the record travels as a string value. For type
        // 13 and {} the result is {\"type\":13,\"id\":9,\"extendedField\":{}}, and quotes inside
        // extendedField are escaped the same way.
        return "{\\\"type\\\":" + type + ",\\\"id\\\":9,\\\"extendedField\\\":" + extendedField.replace("\"", "\\\"") + "}";
    }

    /** A JPush broadcast to this app, as the JPush service sends it. */
    private static void jpush(String action, String content) {
        // The category is the app's package name, which is how JPush addresses broadcasts to an
        // app.
        Intent intent = new Intent(action).addCategory(app().getPackageName());
        // Backslashes are doubled before quotes are escaped; the other order would double the
        // backslashes just added before the quotes and break the JSON. After one parse, content is
        // a string that still holds the escaped record.
        intent.putExtra(JPushInterface.EXTRA_EXTRA, "{\"content\":\"" + content.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}");
        app().sendBroadcast(intent);
        // Idling runs the receiver, and anything it posts, before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void openedJPushNoticeOpensItsOrderAndReceivedOneRefreshesHomeNotices() {
        MainActivity main = loginAs("13800000001", "abc123");
        JsonObject notice = new JsonObject();
        notice.addProperty("partnerId", 1);
        notice.addProperty("type", 13);
        notice.addProperty("title", "新活动上线通知");
        notice.addProperty("detail", "礼包活动已开始");
        notice.addProperty("status", 0);
        notice.addProperty("top", 1);
        notice.add("extendedField", new JsonObject());
        // The insert holds the store's monitor, the same object other tests lock to hold backend
        // replies back, so the write does not overlap a request being served.
        synchronized (backend.store()) {
            backend.store().insert("notices", notice);
        }
        // A received type 13 notice should make the home screen reload its notices and show the
        // new one's detail.
        jpush(JPushInterface.ACTION_NOTIFICATION_RECEIVED, content(13, "{}"));
        ViewFlipper notices = view(main, R.id.flipper);
        waitFor("new notice on home", () -> {
            for (int i = 0; i < notices.getChildCount(); i++) {
                // Each flipper child is a group whose second child holds the notice's detail text.
                if (((TextView) ((ViewGroup) notices.getChildAt(i)).getChildAt(1)).getText().toString().equals("礼包活动已开始")) return true;
            }
            return false;
        });

        // An opened type 4 notice with an order number starts the order detail with request type
        // 2, and that screen loads the order.
        jpush(JPushInterface.ACTION_NOTIFICATION_OPENED, content(4, "{\"orderSn\":\"PO202406010001\"}"));
        PurchaseOrderDetailActivity order = open(PurchaseOrderDetailActivity.class);
        assertEquals(2, order.getIntent().getIntExtra("purchase_order_request_type", 0));
        waitFor("order", () -> texts(order).contains("PO202406010001"));
    }

    @Test
    public void openedNoticeWithoutExtrasOpensNothing() {
        app().sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).addCategory(app().getPackageName())
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "通知"));
        shadowOf(Looper.getMainLooper()).idle();
        // No activity was started, so the shadow has no started intent to return.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void withdrawalNoticeOpensItsBill() {
        loginAs("13800000001", "abc123");
        JsonObject draw = new JsonObject();
        draw.addProperty("partnerId", 1);
        draw.addProperty("sn", "D20240601001");
        draw.addProperty("money", 100);
        draw.addProperty("serviceCost", 1);
        draw.addProperty("actMoney", 99);
        draw.addProperty("bankName", "中国工商银行");
        draw.addProperty("remark", "提现成功");
        synchronized (backend.store()) {
            backend.store().insert("drawCashes", draw);
        }
        // The id read here is the one insert set on the same object; the type 14 notice carries it
        // in extendedField.
        jpush(JPushInterface.ACTION_NOTIFICATION_OPENED, content(14, "{\"id\":" + draw.get("id") + "}"));
        DetailsOfBillActivity bill = open(DetailsOfBillActivity.class);
        // The bill shows the serial, actMoney with two decimals and 元, and the bank.
        waitFor("withdrawal", () -> texts(bill).containsAll(Arrays.asList("D20240601001", "99.00元", "中国工商银行")));
    }

    @Test
    public void aliasResultReachesPushPresenter() {
        // Both results, success and then error 6002, are sent before a single idle, and both log
        // lines must appear in that order.
        app().sendBroadcast(aliasResult("13800000001", 0));
        app().sendBroadcast(aliasResult("13800000001", 6002));
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder log = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PushPresenter")) log.append(item.msg).append('\n');
        assertEquals("alias set: 13800000001\nalias operation failed, errorCode=6002\n", log.toString());
    }

    /** The alias result that JPush broadcasts to the app after an alias operation. */
    private static Intent aliasResult(String alias, int errorCode) {
        // The alias and error code ride as extras on ACTION_RECEIVE_MESSAGE; code 0 is expected to
        // log as success.
        return new Intent(JPushMessageReceiver.ACTION_RECEIVE_MESSAGE).addCategory(app().getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_ALIAS, alias).putExtra(JPushMessageReceiver.EXTRA_ERROR_CODE, errorCode);
    }

    @Test
    public void vendorChannelClickRoutesByTypeAndIgnoresNoticeWithoutId() throws Exception {
        loginAs("13800000001", "abc123");
        // The popup activity routes and finishes during setup. Type 1 with orderId 1 opens the
        // machine operation detail with the id passed as the string "1".
        PopupPushActivity popup = Robolectric.buildActivity(PopupPushActivity.class, vendorClick(content(1, "{\"orderId\":1}"))).setup().get();
        assertTrue(popup.isFinishing());
        MachineOperationDetailActivity give = open(MachineOperationDetailActivity.class);
        assertEquals("1", give.getIntent().getStringExtra("machine_order_id_key"));
        // The give order shows the partner and the shortened serial.
        waitFor("give order", () -> texts(give).containsAll(Arrays.asList("王芳", "SN20002...")));

        // an unbind notice carries its id as unbindId; without it nothing opens, so the next
        // unbind screen is the one of the second notice
        Robolectric.buildActivity(PopupPushActivity.class, vendorClick(content(11, "{}"))).setup();
        Robolectric.buildActivity(PopupPushActivity.class, vendorClick(content(11, "{\"unbindId\":1}"))).setup();
        assertEquals(1, open(ChangeBindDetailActivity.class).getIntent().getIntExtra(IntentKeys.CHANGE_BIND_ID_KEY, 0));
    }

    /** The Aliyun vendor-channel notification click, as the push SDK starts PopupPushActivity. */
    private static Intent vendorClick(String content) throws Exception {
        // The content is put in extraMap as a JSON string, next to the title and summary extras a
        // vendor click delivers.
        JSONObject extraMap = new JSONObject().put("content", content);
        return new Intent(app(), PopupPushActivity.class)
                .putExtra("title", "通知").putExtra("summary", "点击查看").putExtra("extraMap", extraMap.toString());
    }
}

/*
 * Drives the activity-package purchase screens end to end under Robolectric, against the backend
 * that AppTestBase restarts from its seed before each test, then checks both what the screens show
 * and what the backend store holds afterwards. Each test logs in first. Most tests then go from
 * the list to the confirm-order screen through openConfirmOrder, pick a quick-pay card in the
 * popup, and pay with the SMS code read back from the backend through lastCaptcha. Lists pass
 * through laidOut before their rows are searched, and every read or write of backend.store() is
 * made while holding the store's lock.
 */
package com.zalvatec.tyfpartnerplus;

import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ActivitysConfirmOrderAct;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ActivitysConfirmSuccessAct;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ActivitysGiftPackageDetailsActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ActivitysListActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ActivitysPurchaseOrderInfoActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ActivitysPurchaseOrderListAct;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.BindBankcardAct;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.BindBankcardAct2Activity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MyAddressListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buying an activity package with a newly bound quick-pay card, the package orders. */
public class ActivityJobsTest extends AppTestBase {

    /** The list with its rows bound, as a screen of it would show them. */
    private static RecyclerView laidOut(RecyclerView list) {
        // Gives the list an exact 1080 by 4000 pixel size; until it is measured and laid out, a
        // RecyclerView has no child rows, so texts and rowShowing would find nothing. Rows that
        // fall below 4000 px are not bound and so cannot be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** The row that shows this text. */
    private static View rowShowing(RecyclerView list, String text) {
        // Lays the list out again on each call, so rows bound after a reply has arrived are
        // counted; only attached children are searched, and the first row whose texts contain the
        // string is returned.
        laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        // The failure message lists every text the list does show, so a missing row can be told
        // from a row with different text.
        throw new AssertionError("no row shows " + text + ": " + texts(list));
    }

    private static PopupWindow popup() {
        // The latest popup the application has shown; callers read it right after the click that
        // opens it, so if that click opened nothing, an older popup comes back.
        return shadowOf(app()).getLatestPopupWindow();
    }

    /** Opens the activity list as WebActivity does once the activity is authorised. */
    private static ActivitysListActivity openActivityList() {
        Bundle bundle = new Bundle();
        bundle.putString("bundle1", "新春活动");
        bundle.putString("bundle2", "1");
        // The bundle travels with the ARouter navigation, and open then builds the list screen
        // from the intent that was started.
        ARouter.getInstance().build("/activity/activitys_list_activity111").with(bundle).navigation();
        return open(ActivitysListActivity.class);
    }

    /**
     * List -> confirm order with the default address: through the package details for a tap on the
     * row, straight for a tap on "购买".
     */
    private static ActivitysConfirmOrderAct openConfirmOrder(int tapped) {
        ActivitysListActivity list = openActivityList();
        RecyclerView rows = view(list, R.id.rv_activitys_list);
        // Polls until the package row is bound from the backend's reply, laying the list out again
        // on each poll.
        waitFor("activities", () -> texts(laidOut(rows)).contains("新春电签礼包"));
        rowShowing(rows, "新春电签礼包").findViewById(tapped).performClick();
        // A tap on R.id.rl_product_info goes through the details screen, whose purchase button
        // then starts the confirm screen; for any other id, such as R.id.tv_buy, the confirm
        // screen is expected to start directly.
        if (tapped == R.id.rl_product_info) {
            ActivitysGiftPackageDetailsActivity details = open(ActivitysGiftPackageDetailsActivity.class);
            waitFor("package", () -> texts(details).contains("含3台电签POS，包邮"));
            view(details, R.id.btn_machine_purchase).performClick();
        }
        ActivitysConfirmOrderAct confirm = open(ActivitysConfirmOrderAct.class);
        // The confirm screen counts as ready once its default address has loaded; only then are
        // the title and price checked.
        waitFor("address", () -> texts(confirm).contains("北京市 北京市 东城区"));
        assertTrue(texts(confirm).containsAll(Arrays.asList("新春电签礼包", "299.00")));
        return confirm;
    }

    @Test
    public void buysPackageWithNewlyBoundCard() {
        loginAs("13800000001", "abc123");
        ActivitysConfirmOrderAct confirm = openConfirmOrder(R.id.rl_product_info);

        // deliver to the other address of the user's list
        view(confirm, R.id.rl_receive_person_info).performClick();
        MyAddressListActivity addresses = open(MyAddressListActivity.class);
        RecyclerView addressRows = view(addresses, R.id.rv_my_address);
        waitFor("addresses", () -> texts(laidOut(addressRows)).contains("上海市 上海市 黄浦区"));
        rowShowing(addressRows, "上海市 上海市 黄浦区").findViewById(R.id.rl_address_info).performClick();
        // Robolectric does not deliver the address list's result by itself, so the result is
        // handed to the confirm screen here; without this step the address would not change.
        shadowOf(confirm).receiveResult(addresses.getIntent(), shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        assertTrue(texts(confirm).contains("上海市 上海市 黄浦区"));
        view(confirm, R.id.btn_machine_next).performClick();
        // Next opens the card popup; the seeded card ending in 3445 shows that the card list reply
        // has arrived.
        PopupWindow banks = popup();
        RecyclerView bankRows = banks.getContentView().findViewById(R.id.rv_bank_info);
        waitFor("cards", () -> texts(laidOut(bankRows)).contains("3445"));

        // add a debit card: card type check, then the reserved mobile and the protocol
        ((ViewGroup) rowShowing(bankRows, "＋ 添加银行卡")).getChildAt(0).performClick();
        // The first child of the add-card row carries the click that starts the bind screen.
        BindBankcardAct bind = open(BindBankcardAct.class);
        ((EditText) view(bind, R.id.et_identify_bank_number)).setText("6225880000111122");
        view(bind, R.id.btn_bind_commit).performClick();
        BindBankcardAct2Activity bind2 = open(BindBankcardAct2Activity.class);
        // The number 6225880000111122 is treated as a debit card, so R.id.ll stays hidden, whereas
        // it is visible in the credit-card test.
        assertEquals(View.GONE, view(bind2, R.id.ll).getVisibility());
        ((EditText) view(bind2, R.id.et_phone)).setText("13900000009");
        view(bind2, R.id.cb_protocol).performClick();
        view(bind2, R.id.btn_bind_commit).performClick();
        // Once binding succeeds, both bind screens finish.
        waitFor("bound", bind2::isFinishing);
        assertTrue(bind.isFinishing());

        // the list comes back with the new card: pick it, ask for the code, pay
        waitFor("new card", () -> texts(laidOut(bankRows)).contains("1122") && banks.isShowing());
        rowShowing(bankRows, "1122").findViewById(R.id.cb_check).performClick();
        banks.getContentView().findViewById(R.id.bt_select).performClick();
        PopupWindow sms = popup();
        // The SMS popup shows the card's reserved mobile, 13900000009, in masked form.
        assertTrue(texts(sms.getContentView()).contains("1390 **** 009"));
        sms.getContentView().findViewById(R.id.btn_get_phone_code).performClick();
        waitForToast("验证码已发送");
        ((EditText) sms.getContentView().findViewById(R.id.et_phone_code)).setText(backend.lastCaptcha("13900000009"));
        // The code typed just before this tap is the last one issued for the new card's mobile,
        // not for the login mobile.
        sms.getContentView().findViewById(R.id.btn_buy).performClick();

        ActivitysConfirmSuccessAct success = open(ActivitysConfirmSuccessAct.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // it asks for the payment a second later
        waitFor("paid", () -> texts(success).contains("订单提交成功，请耐心等待配送"));
        assertTrue(confirm.isFinishing());
        // The store is locked while it is queried, because replies are served from other threads;
        // the order paid with the new card must carry the address chosen above.
        synchronized (backend.store()) {
            List<JsonObject> paid = backend.store().where("onlineOrders", "bank_code", "6225880000111122");
            assertEquals("上海市 上海市 黄浦区", Store.text(paid.get(0), "address"));
        }

        // the paid order waits to be shipped in the package orders that the success page opens
        view(success, R.id.tv_order_detail).performClick();
        ActivitysPurchaseOrderListAct orders = open(ActivitysPurchaseOrderListAct.class);
        // The order list's RecyclerView sits inside R.id.vp_order_list, so it is looked up within
        // that view.
        RecyclerView all = orders.findViewById(R.id.vp_order_list).findViewById(R.id.rv_base_list);
        waitFor("orders", () -> texts(laidOut(all)).contains("待发货"));
    }

    @Test
    public void payWithShortOrWrongCodeIsRefused() {
        loginAs("13800000001", "abc123");
        // Goes from the list's R.id.tv_buy straight to the confirm screen, skipping the details
        // screen.
        ActivitysConfirmOrderAct confirm = openConfirmOrder(R.id.tv_buy);
        view(confirm, R.id.btn_machine_next).performClick();
        PopupWindow banks = popup();
        RecyclerView bankRows = banks.getContentView().findViewById(R.id.rv_bank_info);
        waitFor("cards", () -> texts(laidOut(bankRows)).contains("3445"));
        // Pays with the seeded card ending in 3445, whose SMS goes to the login mobile.
        rowShowing(bankRows, "3445").findViewById(R.id.cb_check).performClick();
        banks.getContentView().findViewById(R.id.bt_select).performClick();
        View sms = popup().getContentView();
        sms.findViewById(R.id.btn_get_phone_code).performClick();
        waitForToast("验证码已发送");

        ((EditText) sms.findViewById(R.id.et_phone_code)).setText("123");
        // A three-digit code only gets the six-digit length toast.
        sms.findViewById(R.id.btn_buy).performClick();
        assertEquals("请输入6位短信验证码", ShadowToast.getTextOfLatestToast());

        // Picks a six-digit code that differs from the one last issued for the login mobile:
        // 111111 if the issued code is 000000, otherwise 000000.
        String wrong = backend.lastCaptcha("13800000001").equals("000000") ? "111111" : "000000";
        ((EditText) sms.findViewById(R.id.et_phone_code)).setText(wrong);
        sms.findViewById(R.id.btn_buy).performClick();
        // After a wrong code, the latest toast is the expired-order one, while showedToast checks
        // the whole toast history for the wrong-code toast.
        waitForToast("订单已经失效，请重新获取");
        assertTrue(ShadowToast.showedToast("短信验证码错误"));
        // The confirm screen stays open, unlike after a successful payment.
        assertFalse(confirm.isFinishing());
    }

    @Test
    public void cardNumberWithSpacesShowsItsLastFourDigits() {
        loginAs("13800000001", "abc123");
        // Inserts a card straight into the store whose acc_no contains spaces; the popup must
        // still show its last four digits, 5566, next to the seeded 3445.
        JsonObject card = new JsonObject();
        card.addProperty("partnerId", 1);
        card.addProperty("swpaccid", "SWP0002");
        card.addProperty("acc_no", "6222 0202 0011 5566");
        card.addProperty("mobile", "13800000001");
        card.addProperty("bankname", "中国工商银行");
        card.addProperty("bank_type", "D");
        synchronized (backend.store()) {
            backend.store().insert("quickPayCards", card);
        }
        view(openConfirmOrder(R.id.tv_buy), R.id.btn_machine_next).performClick();
        RecyclerView bankRows = popup().getContentView().findViewById(R.id.rv_bank_info);
        waitFor("cards", () -> texts(laidOut(bankRows)).containsAll(Arrays.asList("3445", "5566")));
    }

    @Test
    public void creditCardAsksExpiryAndCvnAndTheProtocol() {
        loginAs("13800000001", "abc123");
        // Opens the bind screen by its route, without going through an order.
        BindBankcardAct bind = open("/activity/bind_bankcard_activity", BindBankcardAct.class);
        // The bind screen starts out showing the seeded user's masked name and ID number.
        assertTrue(texts(bind).containsAll(Arrays.asList("*伟", "110101199001011234")));
        ((EditText) view(bind, R.id.et_identify_bank_number)).setText("4367420000111122");
        view(bind, R.id.btn_bind_commit).performClick();
        BindBankcardAct2Activity bind2 = open(BindBankcardAct2Activity.class);
        // The number 4367420000111122 is treated as a credit card, so R.id.ll is shown.
        assertEquals(View.VISIBLE, view(bind2, R.id.ll).getVisibility());
        ((EditText) view(bind2, R.id.et_phone)).setText("13900000008");
        // With only the phone filled in, commit stays disabled; it is enabled only after the CVN
        // and expiry are filled too.
        assertFalse(view(bind2, R.id.btn_bind_commit).isEnabled());
        ((EditText) view(bind2, R.id.et_cvn)).setText("123");
        ((EditText) view(bind2, R.id.et_expired)).setText("1229");
        assertTrue(view(bind2, R.id.btn_bind_commit).isEnabled());
        // Two commits follow each other here, so tap waits out the 500 ms gap between taps before
        // each click.
        tap(view(bind2, R.id.btn_bind_commit));
        // The first commit, made before the protocol box is checked, is refused with a toast.
        assertEquals("请先阅读协议", ShadowToast.getTextOfLatestToast());
        view(bind2, R.id.cb_protocol).performClick();
        tap(view(bind2, R.id.btn_bind_commit));
        waitFor("bound", bind2::isFinishing);
        synchronized (backend.store()) {
            // The bound card is stored with bank_type C, whereas the card inserted in the
            // spaced-number test uses D.
            assertEquals("C", Store.text(backend.store().find("quickPayCards", "acc_no", "4367420000111122"), "bank_type"));
        }
    }

    @Test
    public void receivingAnOrderShowsItsMachinesAndMakesThemMine() {
        loginAs("13800000001", "abc123");
        // Opens the package orders by their route; the seed already holds an order awaiting
        // receipt.
        ActivitysPurchaseOrderListAct orders = open("/activity/activitys_purchase_order_list_activity", ActivitysPurchaseOrderListAct.class);
        RecyclerView all = orders.findViewById(R.id.vp_order_list).findViewById(R.id.rv_base_list);
        waitFor("orders", () -> texts(laidOut(all)).contains("待收货"));
        // A tap on the row in the awaiting-receipt state opens that order's details.
        rowShowing(all, "待收货").performClick();
        ActivitysPurchaseOrderInfoActivity order = open(ActivitysPurchaseOrderInfoActivity.class);
        waitFor("machines", () -> texts(order).contains("共3台"));
        // The details show the order number, a shortened serial, the courier and the masked card
        // ending in 3445.
        assertTrue(texts(order).containsAll(Arrays.asList("待收货", "OL202405250001", "SN80001...", "顺丰速运", "622202 **** **** 3445")));
        view(order, R.id.ll_pos_sn).performClick();
        // A tap on the serial-number line opens a popup that lists the order's three machines.
        RecyclerView sns = popup().getContentView().findViewById(R.id.rv_machine_list);
        assertEquals(Arrays.asList("SN8", "0001", "1", "SN8", "0002", "2", "SN8", "0003", "3"), texts(laidOut(sns))); // prefix, last four, row number

        // Confirming receipt changes the status text, hides the confirm button, and stores machine
        // SN80002 with partnerId 1.
        view(order, R.id.tv_confirm_receipt).performClick();
        waitFor("received", () -> texts(order).contains("购机完成"));
        assertEquals(View.GONE, view(order, R.id.tv_confirm_receipt).getVisibility());
        synchronized (backend.store()) {
            assertEquals(1, Store.integer(backend.store().find("machines", "sn", "SN80002"), "partnerId"));
        }
    }
}

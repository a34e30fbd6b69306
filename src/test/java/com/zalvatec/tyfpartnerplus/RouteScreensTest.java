/*
 * Opens screens by their ARouter path as a logged-in user and checks what they load from the test
 * backend, along with the flows that follow: gold coin records, a machine order paid with points
 * and a pay password, monthly income, activities, performance, a merchant transfer and the
 * leaderboard. Expected figures come from the backend's seeded rows and are read back through
 * Store where they change, such as myGold before and after an order. Some tests replace a backend
 * handler so a request fails, or fails late, and check that the screen shows the server's message
 * and that replies arriving after a screen is destroyed do not crash the app. orderPage and
 * typePayPassword hold the shared path from the gold coin screen to the pay-password keyboard.
 */
package com.zalvatec.tyfpartnerplus;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.InitChangePartnerBean;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ApplyEquipmentActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ClientMaintainActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.CommitProductOrderActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.CumulativeIncomeActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.DetailsOfMonthlyIncomeActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ForgetPwdSetPhoneActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.GiftBagActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.GoldCoinDetailActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.GoldCoinListActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.LeaderboardActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MachineOperationDoneActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MachineProductListActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MachinePurchaseActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MachineScanResultActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MerchantdevelopmentActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MyGoldCoinActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.PerformanceTrendActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.PurchaseOrderListActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.RewardActivitysListActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ServiceOrderActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.TransferMerchantActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.TransferMerchantSucActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.Keyboard;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Call;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Screens that open by their route alone (a deep link or a notification), against the backend stand-in. */
public class RouteScreensTest extends AppTestBase {

    @Before
    public void logIn() {
        // Every test runs as users row 1, the row myGold reads.
        loginAs("13800000001", "abc123");
    }

    @Test
    public void goldCoinsShowBalanceRecordsAndRecordDetail() {
        MyGoldCoinActivity gold = open("/activity/my_gold_coin", MyGoldCoinActivity.class);
        // The balance appears as a whole number after its label, so the stored value is cast to
        // int before matching.
        waitFor("balance", () -> texts(gold).contains("通用积分" + (int) myGold()));
        view(gold, R.id.rl_gold_detail).performClick();
        GoldCoinListActivity list = open(GoldCoinListActivity.class);
        // the first page's list: the income page beside it may load first
        RecyclerView records = view(list, R.id.rv_order_list);
        waitFor("records", () -> texts(records).contains("商户激活奖励"));
        // Only bound holders can be clicked; rows not laid out give a null holder and are skipped.
        for (int i = 0; i < records.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = records.findViewHolderForAdapterPosition(i);
            if (row != null && texts(row.itemView).contains("商户激活奖励")) row.itemView.performClick();
        }
        GoldCoinDetailActivity detail = open(GoldCoinDetailActivity.class);
        waitFor("record", () -> texts(detail).containsAll(Arrays.asList("300(通用积分)", "便利超市", "SN10001")));
    }

    @Test
    public void exchangeMachineWithGoldStoresTheOrder() {
        // Read before ordering so the exact 199-point deduction can be checked afterwards.
        double before = myGold();
        CommitProductOrderActivity order = orderPage();
        assertTrue(texts(order).contains("积分抵扣：199"));
        view(order, R.id.btn_commit_order).performClick();
        // The keyboard pops up after the commit click, and the correct password submits the order.
        typePayPassword("123456");
        MachineOperationDoneActivity done = open(MachineOperationDoneActivity.class);
        assertTrue(texts(done).contains("已提交订单，请耐心等待通知"));
        assertEquals(before - 199, myGold(), 0);
        PurchaseOrderListActivity orders = open("/activity/purchase_order_list", PurchaseOrderListActivity.class);
        // New orders are listed with a time that begins with today's date in ISO form.
        waitFor("the new order", () -> texts(orders).stream().anyMatch(t -> t.startsWith(LocalDate.now().toString())));
    }

    @Test
    public void payPasswordIsCheckedBeforeTheOrder() {
        // Counted first so the refused attempt can be shown to add no order.
        int orders = backend.store().table("purchaseOrders").size();
        CommitProductOrderActivity order = orderPage();
        view(order, R.id.btn_commit_order).performClick();
        typePayPassword("000000");
        waitForToast("支付密码错误");
        assertEquals(orders, backend.store().table("purchaseOrders").size());

        // With payPassword blanked in the stored user row, the commit click skips the keyboard and
        // goes to the set-phone screen with a toast.
        backend.store().byId("users", 1).addProperty("payPassword", "");
        view(orderPage(), R.id.btn_commit_order).performClick();
        open(ForgetPwdSetPhoneActivity.class);
        assertEquals("请先设置支付密码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cumulativeIncomeOpensTheMonthsIncome() {
        CumulativeIncomeActivity income = open("/activity/cumulative_income", CumulativeIncomeActivity.class);
        waitFor("months", () -> texts(income).contains("2024年"));
        view(income, R.id.ll_item_activity_cumulative).performClick();
        DetailsOfMonthlyIncomeActivity month = open(DetailsOfMonthlyIncomeActivity.class);
        LocalDate today = LocalDate.now();
        // trades of user 1: 23 payments today, 18 yesterday
        String payments = (today.getDayOfMonth() > 1 ? 41 : 23) + "笔";
        // The month label is the current year and month as yyyy.MM, followed by 月收入（元）.
        waitFor("the month", () -> texts(month).containsAll(Arrays.asList(
                today.toString().substring(0, 7).replace("-", ".") + "月收入（元）", payments)));
    }

    @Test
    public void giftBagOpensTheActivityPage() {
        GiftBagActivity gifts = open("/activity/giftbag", GiftBagActivity.class);
        // Both gift bags must be bound before the tap. The image tap starts the web screen with
        // the bag's title and page address as extras.
        waitFor("gift bags", () -> ((RecyclerView) view(gifts, R.id.rv_gift_bag_list)).getAdapter().getItemCount() == 2);
        view(gifts, R.id.iv_act_image).performClick();
        Intent web = shadowOf(app()).getNextStartedActivity();
        assertEquals("新春礼包", web.getStringExtra("web_title_key"));
        assertEquals("http://127.0.0.1/activity/gift1.html", web.getStringExtra("web_url_key"));
    }

    @Test
    public void rewardActivitiesAreSplitIntoRunningAndEnded() {
        RewardActivitysListActivity rewards = open("/activity/reward_activitys_list_activity", RewardActivitysListActivity.class);
        List<Fragment> pages = rewards.getSupportFragmentManager().getFragments();
        // each page loads its own list
        waitFor("both pages", () -> pages.size() == 2 && texts(pages.get(1).getView()).contains("冬季冲刺活动")
                && texts(pages.get(0).getView()).containsAll(Arrays.asList("激活返现活动", "150.00")));
        // The running page must not also list the ended activity.
        assertTrue(!texts(pages.get(0).getView()).contains("冬季冲刺活动"));
    }

    @Test
    public void serviceOrderOpensApplyEquipment() {
        ServiceOrderActivity sheets = open("/activity/service_order", ServiceOrderActivity.class);
        // One sheet has a date and the other shows no records.
        waitFor("service sheets", () -> texts(sheets).containsAll(Arrays.asList("申请机具", "2024-06-01", "机具维修", "暂无记录")));
        view(sheets, R.id.iv_act_image).performClick();
        ApplyEquipmentActivity apply = open(ApplyEquipmentActivity.class);
        // The apply screen opens with its three filter tabs.
        assertTrue(texts(apply).containsAll(Arrays.asList("全部", "待处理", "已处理")));
    }

    @Test
    public void performanceTrendShowsOwnAndTeamFigures() {
        PerformanceTrendActivity trend = open("/activity/performance_trend", PerformanceTrendActivity.class);
        // team of user 1: partners 3, 4, 5, 7 and 3's partner 6; trades of 3, 4 and 6
        waitFor("both pages", () -> texts(trend).containsAll(Arrays.asList("我的业绩", "代理业绩", "直属伙伴：4",
                "累计交易额：10700.0  累计激活：2")));
    }

    @Test
    public void transferMerchantMovesItToTheChosenPartner() {
        // Builds the extras a calling screen would pass: the candidate partners as a serializable
        // list, plus the merchant's name, phone and business id.
        Bundle extras = new Bundle();
        extras.putSerializable("initChangePartner", new ArrayList<>(Arrays.asList(
                new Gson().fromJson("{\"id\":3,\"realname\":\"王芳\",\"mobile\":\"13900000003\"}", InitChangePartnerBean.class))));
        extras.putString("name", "便利超市");
        extras.putString("phone", "13700000001");
        extras.putInt("businessId", 1);
        // Navigation goes through ARouter with the bundle, and open() then picks up the screen it
        // started.
        ARouter.getInstance().build("/activity/transfer_merchant").with(extras).navigation();
        TransferMerchantActivity transfer = open(TransferMerchantActivity.class);
        view(transfer, R.id.tv_transfer_marchant_complete).performClick();
        // Confirming moves both the business row and its machine to partner 3, as the two asserts
        // check.
        confirmDialog();
        open(TransferMerchantSucActivity.class);
        assertEquals(3, Store.integer(backend.store().byId("businesses", 1), "partnerId"));
        assertEquals(3, Store.integer(backend.store().find("machines", "sn", "SN10001"), "partnerId"));
    }

    @Test
    public void leaderboardListsTheDirectPartners() {
        LeaderboardActivity board = open("/activity/leader_board", LeaderboardActivity.class);
        waitFor("partners", () -> texts(board).containsAll(Arrays.asList("王芳", "刘洋", "赵磊", "13900000005")));
    }

    @Test
    public void screensWithoutRequestsOpenByRoute() {
        // None of these screens sends a request, so their texts are checked straight after
        // opening.
        assertTrue(texts(open("/activity/merchant_development", MerchantdevelopmentActivity.class)).contains("关于我们"));
        open("/activity/machine_product_list_activity", MachineProductListActivity.class);
        assertTrue(texts(open("/activity/machine_scan_result", MachineScanResultActivity.class)).contains("扫描结果"));
        assertTrue(texts(open("/activity/my_client_maintain", ClientMaintainActivity.class)).containsAll(Arrays.asList("优质商户", "需回访")));
    }

    private static double myGold() {
        // Read from the store on each call, so it reflects any deduction already made.
        return Store.number(backend.store().byId("users", 1), "myGold");
    }

    /** From the machine exchange page (the gold coins screen's entry) to the order page with its address. */
    private static CommitProductOrderActivity orderPage() {
        MyGoldCoinActivity gold = open("/activity/my_gold_coin", MyGoldCoinActivity.class);
        view(gold, R.id.rl_gold_apply).performClick();
        MachinePurchaseActivity purchase = open(MachinePurchaseActivity.class);
        // Waits until the available total has loaded before buying.
        waitFor("balance", () -> texts(purchase).stream().anyMatch(t -> t.startsWith("可用总额")));
        view(purchase, R.id.btn_machine_purchase).performClick();
        CommitProductOrderActivity order = open(CommitProductOrderActivity.class);
        // The commit button is enabled only once the address has loaded.
        waitFor("address", () -> view(order, R.id.btn_commit_order).isEnabled());
        return order;
    }

    /** Taps the digits on the pay-password keyboard that the order page pops up. */
    private static void typePayPassword(String digits) {
        // Polls until the latest popup is showing with a Keyboard as the third child of its
        // content, since the keyboard appears only after the commit click is handled.
        waitFor("the pay password", () -> {
            PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
            return popup != null && popup.isShowing() && popup.getContentView() instanceof ViewGroup
                    && ((ViewGroup) popup.getContentView()).getChildAt(2) instanceof Keyboard;
        });
        List<View> keys = all(((ViewGroup) shadowOf(app()).getLatestPopupWindow().getContentView()).getChildAt(2));
        // For each digit in turn, every TextView key whose label is exactly that digit is clicked.
        for (char digit : digits.toCharArray()) {
            for (View key : keys) {
                if (key instanceof TextView && ((TextView) key).getText().toString().equals(String.valueOf(digit))) key.performClick();
            }
        }
    }

    private static List<View> all(View view) {
        // Pre-order list of the view and all its descendants, starting with the view itself.
        List<View> out = new ArrayList<>(Arrays.asList(view));
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(all(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    @Test
    public void leaderboardClosedBeforeItsRepliesLeavesTheAppRunning() {
        // A one-element array lets the lambda count calls. The first reply is an empty list and
        // every later call throws.
        int[] calls = {0};
        backend.on("statistics/getYesterdayPartnerActivateCount", c -> {
            if (calls[0]++ == 0) return Call.ok(new JsonArray());
            throw new IllegalStateException("server fault");
        });
        Throwable[] crash = new Throwable[1];
        // The previous handler is kept and restored in finally, so later tests get the usual crash
        // behaviour back.
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e); // what ends the app
        try {
            synchronized (backend.store()) { // the replies, a list and then a failure, wait until both screens are gone
                // Each screen is set up, paused, stopped and destroyed while the lock is held, so
                // its requests are still unanswered when it goes.
                Robolectric.buildActivity(LeaderboardActivity.class).setup().pause().stop().destroy();
                Robolectric.buildActivity(LeaderboardActivity.class).setup().pause().stop().destroy();
            }
            // Once the lock is released, the failing reply may only surface as the generic
            // server-error toast.
            waitForToast("服务器发生错误");
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(before);
        }
        // Any crash the handler recorded fails the test here.
        assertNull(crash[0]);
    }

    @Test
    public void serviceSheetsRefusedByTheServerShowItsMessage() {
        // The service sheet endpoint fails with code 2 and a message, which the screen must show
        // as a toast.
        backend.on("app/getservicesheet", c -> {
            throw Call.fail(2, "工单服务维护中");
        });
        open("/activity/service_order", ServiceOrderActivity.class);
        waitForToast("工单服务维护中");
    }
}

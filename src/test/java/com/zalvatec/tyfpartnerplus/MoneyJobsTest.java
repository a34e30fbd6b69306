/*
 * Robolectric tests that drive the wallet, bill, withdrawal, bank-card and address screens against
 * an in-process backend whose store the tests both seed and read back. Each test opens a screen by
 * its route or from the screen before it, acts through views, popups and dialogs, and waits on
 * conditions before it reads text, because replies arrive after the calls that ask for them.
 * Assertions check both what the screens show and what the store holds. The same phone number is
 * logged in before every test, and SMS codes are read back from the backend for it, so a code must
 * be requested before it can be typed.
 */
package com.zalvatec.tyfpartnerplus;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.AddressInfoBean;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.AddAddressActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ChangeBankActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.DetailsOfBillActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.FullBillActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MyAddressListActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MyBankActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MyWalletTwoActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.PresentResultActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.PresentVerificationActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.WithdrawalsActivity;

import backend.Store;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Wallet and bills, withdrawal, settlement bank card, shipping addresses. */
public class MoneyJobsTest extends AppTestBase {

    /**
     * Runs before every test so each one starts from the same partner session; the withdrawal and
     * bank-card tests read that phone's SMS codes from the backend.
     */
    @Before
    public void login() {
        loginWithPermissions("13800000001", 0);
    }

    /** Clicks the view with this id in the list's row at position. */
    private static void clickRow(Activity activity, int listId, int position, int viewId) {
        RecyclerView list = view(activity, listId);
        // The adapter must hold more rows than position, so clicking row 2 needs at least 3 items
        // loaded.
        waitFor("row " + position, () -> list.getAdapter().getItemCount() > position);
        // Only laid-out rows have view holders, so the list is scrolled to the row and the holder
        // is waited for before the inner view is looked up.
        list.scrollToPosition(position);
        waitFor("row " + position + " shown", () -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
    }

    /** Drags the content up at its end, as far as a load-more needs. */
    private static void pullUp(View layout) {
        // Touch path in pixels: down at y 250, then moves to 230 and 50, so the finger rises 200
        // px at a fixed x of 100, with event times 0 to 2 keeping the events in order.
        float[] ys = {250, 230, 50};
        for (int i = 0; i < ys.length; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(0, i, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 100, ys[i], 0));
        }
        // The up event at time 3 lands where the last move stopped and ends the drag.
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 3, MotionEvent.ACTION_UP, 100, 50, 0));
    }

    /** Back on the list when the screen in front finishes: it resumes, and loads anew. */
    private static void resume(Activity screen) {
        // Calls onResume directly through the instrumentation, so the list's reload on resume
        // happens without closing the screen in front.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
    }

    @Test
    public void walletShowsAccountsAndBillsOpenTheirDetail() {
        MyWalletTwoActivity wallet = open("/activity/my_wallet_two", MyWalletTwoActivity.class);
        // The total 1780.6 is the sum of the two account rows: 1580.6 plus the 200 checked below.
        waitFor("balance", () -> texts(wallet).contains("¥ 1780.6"));
        assertTrue(texts(wallet).contains("分润账户余额(元)"));
        assertTrue(texts(wallet).contains("￥200"));
        assertTrue(clickText(view(wallet, R.id.headerview), "账单"));
        FullBillActivity bills = next(FullBillActivity.class);
        waitFor("bills", () -> texts(bills).contains("激活返现"));
        assertTrue(texts(bills).contains("+96.20"));
        clickRow(bills, R.id.rc_activity_full_bill, 0, R.id.ll_item_activity_full_bill);
        DetailsOfBillActivity detail = next(DetailsOfBillActivity.class);
        assertTrue(texts(detail).contains("T20240601001"));
        assertTrue(texts(detail).contains("0.5%+3元/笔"));
    }

    @Test
    public void billsPageOnScrollAndFilterByType() {
        // The inserts are made while holding the store's monitor, so any other code that
        // synchronizes on the same store never sees the table half filled.
        synchronized (backend.store()) {
            // Eleven bills with money 1 to 11 and distinct createTime values are added to the
            // three already seeded for this partner.
            for (int i = 0; i < 11; i++) {
                com.google.gson.JsonObject bill = new com.google.gson.JsonObject();
                bill.addProperty("partnerId", 1);
                bill.addProperty("type", 1);
                bill.addProperty("money", 1 + i);
                bill.addProperty("remark", "分润" + i);
                bill.addProperty("createTime", 1710000000000L + i);
                backend.store().insert("bills", bill);
            }
        }
        FullBillActivity bills = open("/activity/full_bill", FullBillActivity.class);
        RecyclerView list = view(bills, R.id.rc_activity_full_bill);
        // 3 seeded bills plus 11 added makes 14. The first page holds 10.
        waitFor("first page", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        // Scrolls to the end of the list first, so the pull-up that follows reaches the load-more
        // instead of moving rows.
        list.scrollBy(0, 100000);
        pullUp(view(bills, R.id.smartrefreshlayout));
        // The second page brings the remaining 4 rows, so 10 + 4 = 14.
        waitFor("second page", () -> list.getAdapter().getItemCount() == 14);
        view(bills, R.id.ll_full_bill).performClick();
        // The type filter is a popup window, found through the application's shadow as the latest
        // popup shown.
        View filter = shadowOf(app()).getLatestPopupWindow().getContentView();
        filter.findViewById(R.id.rl_pop_activity_full_bill_active).performClick();
        waitFor("activation bills", () -> texts(bills).contains("激活返现"));
        // The header labels come before the row texts. After filtering to activation bills,
        // exactly one row is left.
        assertEquals("[激活奖金, 全部账单, 激活返现]", texts(bills).subList(0, 3).toString());
        assertEquals(1, list.getChildCount());
    }

    @Test
    public void aPosBillWithATradeShowsItsMachineAndMerchant() {
        com.google.gson.JsonObject bill = new com.google.gson.JsonObject();
        bill.addProperty("partnerId", 1);
        bill.addProperty("type", 2);
        bill.addProperty("money", 50);
        bill.addProperty("remark", "交易返现");
        bill.addProperty("createTime", 1717300000000L);
        // extendedField holds the trade as a JSON string. The detail screen is expected to show
        // its posNo and merchantCode.
        bill.addProperty("extendedField", "{\"payMoney\":5000,\"transNum\":\"T20240602001\",\"transType\":\"刷卡\","
                + "\"jiesuanjia\":\"0.005+3\",\"shanghufeilv\":\"0.006+3\",\"posNo\":\"SN10002\",\"merchantCode\":\"M0002\"}");
        synchronized (backend.store()) {
            backend.store().insert("bills", bill);
        }
        FullBillActivity bills = open("/activity/full_bill", FullBillActivity.class);
        row(bills, "交易返现").findViewById(R.id.ll_item_activity_full_bill).performClick();
        DetailsOfBillActivity detail = next(DetailsOfBillActivity.class);
        assertTrue(texts(detail).contains("SN10002"));
        assertTrue(texts(detail).contains("M0002"));
    }

    @Test
    public void aRowTappedWhileANewFilterLoadsOpensNothing() {
        FullBillActivity bills = open("/activity/full_bill", FullBillActivity.class);
        RecyclerView list = view(bills, R.id.rc_activity_full_bill);
        // With no added bills, the list holds only the three seeded ones.
        waitFor("bills", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        view(bills, R.id.ll_full_bill).performClick();
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.rl_pop_activity_full_bill_active).performClick();
        // The row is tapped right after the filter is chosen, while its reload is still pending,
        // so the tap lands on a row of the old list.
        list.getChildAt(0).findViewById(R.id.ll_item_activity_full_bill).performClick();
        waitFor("activation bills", () -> texts(bills).contains("激活返现"));
        // No activity was started by that tap.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void withdrawalConfirmedBySmsCodeLowersTheBalanceAndShowsInBills() {
        MyWalletTwoActivity wallet = open("/activity/my_wallet_two", MyWalletTwoActivity.class);
        // Account row 0 shows 1580.6, the account that is withdrawn from.
        waitFor("accounts", () -> texts(wallet).contains("￥1580.6"));
        clickRow(wallet, R.id.rvAccount, 0, R.id.tvWithdraw);
        WithdrawalsActivity withdraw = next(WithdrawalsActivity.class);
        waitFor("card", () -> texts(withdraw).contains("尾号3445储蓄卡"));
        type(withdraw, R.id.edit_activity_withdrawals_amount_of_money, "100");
        ((android.widget.CheckBox) view(withdraw, R.id.cbXieyi)).setChecked(true);
        view(withdraw, R.id.tv_activity_withdrawals_go_withdrawals).performClick();
        // The fee popup's view exists only after the fee reply, so it is waited for before its
        // text is read.
        waitFor("fee", () -> withdraw.walletPop.getView() != null);
        // A withdrawal of 100 costs a fee of 6.00, so 94.00 arrives.
        assertTrue(texts(withdraw.walletPop.getView()).contains("手续费6.00元，实际到账"));
        assertTrue(texts(withdraw.walletPop.getView()).contains("实际到账：94.00元"));
        assertTrue(clickText(withdraw.walletPop.getView(), "确定"));
        PresentVerificationActivity verify = next(PresentVerificationActivity.class);
        // a new code, asked for once the countdown ends, is a new application of the same amount
        view(verify, R.id.btn_get_phone_code).performClick();
        // Two rows in drawCashes show that requesting the code made a second application.
        waitFor("new application", () -> backend.store().table("drawCashes").size() == 2);
        // The backend's last captcha for the logged-in phone belongs to the latest request, so it
        // matches what the screen checks.
        type(verify, R.id.et_phone_code, backend.lastCaptcha("13800000001"));
        view(verify, R.id.tv_activity_present_verification_complete_withdrawals).performClick();
        PresentResultActivity result = next(PresentResultActivity.class);
        // The wallet, still behind the other screens, shows 1780.6 − 100 = 1680.6 in total and
        // 1580.6 − 100 = 1480.6 on the account.
        waitFor("new balance", () -> texts(wallet).contains("¥ 1680.6") && texts(wallet).contains("￥1480.6"));
        assertTrue(withdraw.isFinishing());
        view(result, R.id.tv_activity_present_result_see_log).performClick();
        FullBillActivity bills = next(FullBillActivity.class);
        waitFor("withdrawal bill", () -> texts(bills).contains("-100.00"));
        // Row 0 is the newest bill: the withdrawal just made.
        clickRow(bills, R.id.rc_activity_full_bill, 0, R.id.ll_item_activity_full_bill);
        DetailsOfBillActivity detail = next(DetailsOfBillActivity.class);
        waitFor("withdrawal detail", () -> texts(detail).contains("94.00元"));
        assertTrue(texts(detail).contains("中国工商银行"));
    }

    @Test
    public void withdrawalAmountAgreementAndCodeAreChecked() {
        MyWalletTwoActivity wallet = open("/activity/my_wallet_two", MyWalletTwoActivity.class);
        // Row 1 is the account holding 200, the limit that the amounts below test against.
        clickRow(wallet, R.id.rvAccount, 1, R.id.tvWithdraw);
        WithdrawalsActivity withdraw = next(WithdrawalsActivity.class);
        View go = view(withdraw, R.id.tv_activity_withdrawals_go_withdrawals);
        type(withdraw, R.id.edit_activity_withdrawals_amount_of_money, "200.01");
        // The over-limit warning appears as soon as 200.01 is typed, before any button is pressed.
        assertTrue(texts(withdraw).contains("已超过最大金额"));
        tap(go);
        // The agreement is checked before the amount, so this toast comes first even though the
        // amount is already too large.
        assertEquals("请先阅读协议并同意", ShadowToast.getTextOfLatestToast());
        ((android.widget.CheckBox) view(withdraw, R.id.cbXieyi)).setChecked(true);
        tap(go);
        assertEquals("已超过最大余额", ShadowToast.getTextOfLatestToast());
        type(withdraw, R.id.edit_activity_withdrawals_amount_of_money, "5");
        tap(go);
        // 5 passes the balance check but fails the minimum of 10.
        assertEquals("提现金额应大于10元", ShadowToast.getTextOfLatestToast());
        type(withdraw, R.id.edit_activity_withdrawals_amount_of_money, "200");
        tap(go);
        waitFor("fee", () -> withdraw.walletPop.getView() != null);
        clickText(withdraw.walletPop.getView(), "确定");
        PresentVerificationActivity verify = next(PresentVerificationActivity.class);
        // An empty code is refused on the screen itself.
        tap(view(verify, R.id.tv_activity_present_verification_complete_withdrawals));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(verify, R.id.et_phone_code, "000000");
        tap(view(verify, R.id.tv_activity_present_verification_complete_withdrawals));
        waitForToast("验证码错误");
        assertFalse(verify.isFinishing());
        // After a wrong code, account 2's free amount is still 200, so nothing is deducted until a
        // code is accepted.
        assertEquals(200, Store.number(backend.store().byId("accounts", 2), "accountFreeAmt"), 0);
    }

    @Test
    public void bankCardIsChangedWithTheSmsCodeAndShows() {
        MyBankActivity bank = open("/activity/my_bank", MyBankActivity.class);
        waitFor("bound card", () -> texts(bank).contains("中国工商银行"));
        // The bound card shows only its last four digits, 3445.
        assertTrue(texts(bank).contains("**** **** **** 3445"));
        view(bank, R.id.tv_change_bank).performClick();
        ChangeBankActivity change = next(ChangeBankActivity.class);
        assertTrue(texts(change).containsAll(java.util.Arrays.asList("*伟", "110101199001011234", "138****0001")));
        view(change, R.id.iv_scan_bank).performClick();
        // The scan result cannot be read, so the card number is typed by hand after the toast.
        takePicture(change);
        waitForToast("未能识别图片，请手动填写");
        // The number is typed with spaces. Its last four digits, 0123, are what the list shows
        // masked at the end.
        type(change, R.id.et_identify_bank_number, "6217 0012 3456 7890 123");
        // The click is repeated on each check until the bank list dialog shows, because the first
        // click can come before the list has loaded.
        waitFor("bank list", () -> {
            view(change, R.id.rl_bank_name).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        // Picks the second bank in the dialog.
        pick(1);
        assertTrue(texts(change).contains("中国建设银行"));
        view(change, R.id.btn_get_phone_code).performClick();
        waitForToast("验证码已发送");
        // A wrong code is tried first; the screen must stay open and show the error toast.
        type(change, R.id.et_phone_code, "000000");
        tap(view(change, R.id.btn_change_bank_complete));
        waitForToast("验证码错误");
        type(change, R.id.et_phone_code, backend.lastCaptcha("13800000001"));
        tap(view(change, R.id.btn_change_bank_complete));
        waitFor("change", change::isFinishing);
        assertEquals("更换成功", ShadowToast.getTextOfLatestToast());
        // A fresh screen reloads the bound card from the backend instead of reusing the old one's
        // data.
        MyBankActivity again = open("/activity/my_bank", MyBankActivity.class);
        waitFor("new card", () -> texts(again).contains("中国建设银行"));
        assertTrue(texts(again).contains("**** **** **** 0123"));
    }

    @Test
    public void addressesAreAddedEditedAndDeleted() {
        MyAddressListActivity list = open("/activity/my_address_list", MyAddressListActivity.class);
        // Two addresses are seeded for this partner.
        waitFor("addresses", () -> texts(list).contains("上海市 上海市 黄浦区"));
        view(list, R.id.btn_add_address).performClick();
        AddAddressActivity add = next(AddAddressActivity.class);
        type(add, R.id.et_add_address_name, "李雷");
        type(add, R.id.et_add_address_mobile, "13912345678");
        type(add, R.id.et_add_address_detail, "天河路1号");
        // Saving stays disabled until a region is picked, even with name, mobile and detail filled
        // in.
        assertFalse(view(add, R.id.btn_save_address).isEnabled());
        // The region click is repeated until the picker dialog shows, because the city lists may
        // still be loading.
        waitFor("city list", () -> {
            tap(view(add, R.id.rl_address_region));
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        // Wheel indexes 1, 0, 1 for province, city and county.
        pick(1, 0, 1);
        assertTrue(texts(add).contains("广东省广州市天河区"));
        view(add, R.id.btn_save_address).performClick();
        waitFor("saved", add::isFinishing);
        assertEquals("地址添加成功", ShadowToast.getTextOfLatestToast());

        // the list loads when it opens and on each return; a row tapped while a load is still out is
        // replaced when it comes, so each step waits for the load that the return to the list makes
        resume(list);
        // The new address is the third row, after the two seeded ones.
        clickRow(list, R.id.rv_my_address, 2, R.id.rl_address_edit);
        assertTrue(texts(list).contains("广东省广州市天河区天河路1号"));
        AddAddressActivity edit = next(AddAddressActivity.class);
        assertTrue(texts(edit).contains("广东省广州市天河区"));
        type(edit, R.id.et_add_address_detail, "天河路2号");
        view(edit, R.id.btn_save_address).performClick();
        waitFor("updated", edit::isFinishing);

        resume(list);
        waitFor("the edited address", () -> texts(list).contains("广东省广州市天河区天河路2号"));
        clickRow(list, R.id.rv_my_address, 2, R.id.rl_address_delete);
        // Confirms the delete in the dialog it opens.
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        waitFor("deleted", () -> !texts(list).contains("广东省广州市天河区天河路2号"));
        // Two addresses remain for partner 1 once the added one is deleted.
        assertEquals(2, backend.store().where("addresses", "partnerId", "1").size());
    }

    @Test
    public void regionPickerWaitsForTheCityListsAndACityWithoutCountiesKeepsNoCounty() {
        // Starts the add screen through ARouter with address_none set to false, then takes the
        // screen that was started.
        ARouter.getInstance().build("/activity/add_address").withBoolean("address_none", false).navigation();
        AddAddressActivity add = open(AddAddressActivity.class);
        type(add, R.id.et_add_address_name, "李雷");
        type(add, R.id.et_add_address_mobile, "13912345678");
        type(add, R.id.et_add_address_detail, "雄关路1号");
        // The screen's city and county lists are read by reflection. The county list has one entry
        // per province, four once all are loaded.
        List<Object> cities = ReflectionHelpers.getField(add, "cities");
        List<Object> counties = ReflectionHelpers.getField(add, "countries");
        waitFor("city lists", () -> counties.size() == 4);
        // the lists as they stand while the last province is still being read
        Object lastCities = cities.remove(3), lastCounties = counties.remove(3);
        // With the last province's lists taken out, the region tap shows the still-loading toast
        // instead of the picker.
        tap(view(add, R.id.rl_address_region));
        assertEquals("列表正在初始化，请稍后", ShadowToast.getTextOfLatestToast());
        // The lists are restored, so the next tap opens the picker.
        cities.add(lastCities);
        counties.add(lastCounties);

        tap(view(add, R.id.rl_address_region));
        pick(1, 0, 1);
        assertTrue(texts(add).contains("广东省广州市天河区"));
        tap(view(add, R.id.rl_address_region));
        // Province 3, city 0, county 0: that city has no counties, so the region text ends at the
        // city.
        pick(3, 0, 0);
        assertTrue(texts(add).contains("甘肃省嘉峪关市"));
        view(add, R.id.btn_save_address).performClick();
        waitFor("saved", add::isFinishing);
        com.google.gson.JsonObject saved = backend.store().find("addresses", "detailAddr", "雄关路1号");
        // The stored city is 620200, and countyId reads as 0 because no county is sent.
        assertEquals(620200, Store.integer(saved, "cityId"));
        assertEquals(0, Store.integer(saved, "countyId")); // none sent
    }

    @Test
    public void addressIsMadeDefaultAndPickedForAnOrder() {
        android.os.Bundle pickMode = new android.os.Bundle();
        pickMode.putInt("address_come_source_key", 2);
        // Opens the list with source key 2, the mode in which checking a row returns that address
        // to the caller.
        ARouter.getInstance().build("/activity/my_address_list").with(pickMode).navigation();
        MyAddressListActivity list = open(MyAddressListActivity.class);
        waitFor("addresses", () -> texts(list).contains("上海市 上海市 黄浦区"));
        // Checks row 1, the second seeded address.
        clickRow(list, R.id.rv_my_address, 1, R.id.iv_address_check);
        waitFor("new default", () -> Store.integer(backend.store().byId("addresses", 2), "bDefault") == 1);
        // The previous default is cleared in the same change.
        assertEquals(0, Store.integer(backend.store().byId("addresses", 1), "bDefault"));
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        // The picked address comes back under commit_order_select_address_key with its detail
        // address.
        AddressInfoBean picked = shadowOf(list).getResultIntent().getParcelableExtra("commit_order_select_address_key");
        assertEquals("南京东路100号", picked.getDetailAddr());
    }
}

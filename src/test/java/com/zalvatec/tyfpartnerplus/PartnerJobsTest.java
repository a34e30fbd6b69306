/*
 * Drives the partner, new-agent, rate and merchant screens through Robolectric as a logged-in
 * user, then checks both the texts on screen and the rows the test backend has stored. Each test
 * either opens a screen by route or picks up the screen the previous click started with next().
 * Private helpers work the popups and dialogs those screens raise: wheel pickers, value lists and
 * the 继续 confirmation. List screens reload asynchronously, so tests blank the count label before
 * an action and wait for it to be written again rather than trust text left from the earlier load.
 * Rates are stored as fractions, so 0.565 on screen is expected as 0.00565.
 */
package com.zalvatec.tyfpartnerplus;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import backend.Call;
import com.google.gson.JsonObject;
import com.zalvatec.tyfpartnerplus.app.utils.DateUtils;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ClientDataActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.InvitingPartnersActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MachineRateSetActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ModifyAwardMoneyActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ModifySettleActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ModifySingleRateActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MyClientDetailTwoActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MyClientListActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MyPartnerListActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.NewAgentActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.NewAgentOpenActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.NewAgentOpenDetailActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.PartnerDataActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.PartnerDetailTwoActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.PartnerRateDetailActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.RateChangeActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.RateChangeDetailActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ServiceAreaActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.wheel.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Partners, new agents, rates and clients, run against the backend stand-in as partner 13800000001. */
public class PartnerJobsTest extends AppTestBase {

    /**
     * Runs before every test, so each test starts with a logged-in session and can open partner
     * screens directly by route.
     */
    @Before
    public void login() {
        loginAs("13800000001", "abc123");
    }

    /** Clicks the view with this id (0: the row itself) in the first list row of the screen that shows the text. */
    private static void clickRow(Activity activity, String text, int viewId) {
        // row() supplies the first row showing the text. A viewId of 0 clicks that row itself; any
        // other id clicks the child with that id inside the row, and a missing child makes
        // performClick throw on null.
        View row = row(activity, text);
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
    }

    /**
     * Depth-first search that returns the first view of the type, checking a view before its
     * children, or null when nothing matches. The loop condition stops descending once the current
     * view matches, so a matching container is returned rather than something inside it.
     */
    private static <T> T find(View view, Class<T> type) {
        for (int i = 0; !type.isInstance(view) && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return type.isInstance(view) ? type.cast(view) : null;
    }

    /** Turns the wheel of the picker popup now showing to this item and confirms. */
    private static void pickWheel(int item) {
        // Reads the latest popup recorded by the application shadow, so this must be called after
        // the click that opens the picker.
        View popup = shadowOf(app()).getLatestPopupWindow().getContentView();
        find(popup, WheelView.class).setCurrentItem(item);
        // clickText reports whether a view with that text was found and clicked; asserting on it
        // fails the test at once if the picker has no 确定 button.
        assertTrue(clickText(popup, "确定"));
    }

    /** Chooses the value in the list popup now showing and confirms. */
    private static void choose(String value) {
        View popup = shadowOf(app()).getLatestPopupWindow().getContentView();
        // Selects by the row's name label rather than by the row, then presses the popup's own
        // confirm view.
        row(popup, value).findViewById(R.id.tv_rate_item_name).performClick();
        popup.findViewById(R.id.tv_confirm).performClick();
    }

    /** Confirms the app's dialog now showing with its 继续 button. */
    private static void confirm() {
        // Uses the latest dialog Robolectric has seen, so this must follow the click that raised
        // it.
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "继续"));
    }

    /**
     * Takes the newest row by insertion order. The table must not be empty, because get(size - 1)
     * on an empty list throws IndexOutOfBoundsException.
     */
    private static JsonObject lastRow(String table) {
        List<JsonObject> rows = backend.store().table(table);
        return rows.get(rows.size() - 1);
    }

    @Test
    public void invitePartnersShowsTheUsersCode() {
        InvitingPartnersActivity invite = open("/activity/inviting_partners", InvitingPartnersActivity.class);
        // The code arrives from the backend, so the test waits for it before checking the other
        // texts on the screen.
        waitFor("invite code", () -> texts(invite).contains("TYF0001"));
        assertTrue(texts(invite).containsAll(Arrays.asList("张伟", "13800000001")));
    }

    @Test
    public void partnerListSearchesAndOpensThePartnersDetail() {
        MyPartnerListActivity list = open("/activity/my_partner_list", MyPartnerListActivity.class);
        // Waits for both the total and a partner name, so the rows have arrived and not just the
        // header.
        waitFor("four direct partners", () -> texts(list).contains("共4户") && texts(list).contains("刘洋"));
        TextView count = view(list, R.id.tv_rank);
        // Blanked so the next wait can only pass on a count written by the reload the filter click
        // starts, not on the 共4户 already showing.
        count.setText("");
        view(list, R.id.iv_partner_list_filter).performClick();
        waitFor("every partner in the other order", () -> texts(list).contains("共4户"));
        // A one-character search narrows the list to one partner; the wait also requires a name
        // from the full list to be gone.
        search(list, R.id.et_partner_search, "王");
        waitFor("search result", () -> texts(list).contains("共1户") && !texts(list).contains("刘洋"));
        // Blanked again so the sorted count is read only after the sort reload writes it.
        count.setText("");
        view(list, R.id.nice_spinner).performClick();
        ListView sorts = find(shadowOf(app()).getLatestPopupWindow().getContentView(), ListView.class);
        waitFor("sort choices", () -> sorts.getChildCount() > 0);
        // Clicks the first sort choice once the popup list has laid out its children. The search
        // still applies, so the sorted count stays 共1户.
        sorts.performItemClick(sorts.getChildAt(0), 0, 0);
        waitFor("sorted", () -> count.length() > 0);
        assertEquals("共1户", count.getText().toString());
        // The detail opens through the row's root layout and must show the partner's amount and
        // machine count.
        clickRow(list, "王芳", R.id.ll_partner_root);
        PartnerDetailTwoActivity detail = next(PartnerDetailTwoActivity.class);
        waitFor("detail", () -> texts(detail).containsAll(Arrays.asList("王芳", "5300.00", "4台")));
    }

    @Test
    public void aLongNumberInThePartnerRangeKeepsTheListWorking() {
        MyPartnerListActivity list = open("/activity/my_partner_list", MyPartnerListActivity.class);
        waitFor("four direct partners", () -> texts(list).contains("共4户"));
        // An eleven-digit machine number goes into the range start field; the test expects the
        // filter to reload the full list of four partners anyway.
        type(list, R.id.et_start_machine_number, "12345678901");
        ((TextView) view(list, R.id.tv_rank)).setText("");
        view(list, R.id.iv_partner_list_filter).performClick();
        waitFor("every partner in the other order", () -> texts(list).contains("共4户"));
    }

    /**
     * Taps the named row right after opening the list and returns the detail screen the tap
     * starts.
     */
    private PartnerDetailTwoActivity partnerDetail(String name) {
        MyPartnerListActivity list = open("/activity/my_partner_list", MyPartnerListActivity.class);
        clickRow(list, name, R.id.ll_partner_root);
        return next(PartnerDetailTwoActivity.class);
    }

    @Test
    public void aFeeRowTappedBeforeThePartnerLoadsIsPassedOver() {
        PartnerDetailTwoActivity detail = partnerDetail("刘洋");
        // The fee row is tapped right after the detail opens, before any wait; the test only
        // requires the screen to carry on and show the fee once loading ends.
        view(detail, R.id.rl_single_charge).performClick();
        waitFor("fee", () -> texts(detail).contains("0.6/笔"));
    }

    @Test
    public void changingASettlementRateFilesAPendingChange() {
        PartnerDetailTwoActivity detail = partnerDetail("刘洋");
        // A row click (viewId 0) on the scheme opens the partner's rates for that scheme.
        clickRow(detail, "电签方案A", 0);
        PartnerRateDetailActivity rates = next(PartnerRateDetailActivity.class);
        assertTrue(texts(rates).contains("0.58%+2.5元/笔"));
        view(rates, R.id.rl_biaozhun_rate).performClick();
        ModifySettleActivity settle = next(ModifySettleActivity.class);
        // The settlement screen starts from the rate 0.580 and the fixed fee 2.5 shown on the rate
        // detail.
        assertTrue(texts(settle).containsAll(Arrays.asList("0.580", "2.5")));
        view(settle, R.id.tv_fenrun_rate).performClick();
        // Wheel item 3 sets the rate shown on screen to 0.565.
        pickWheel(3);
        assertTrue(texts(settle).contains("0.565"));
        view(settle, R.id.btn_confirm_change).performClick();
        confirm();
        // The test waits for the screen to finish before reading the store, so the request has
        // been handled when the log row is checked.
        waitFor("request filed", settle::isFinishing);
        JsonObject log = lastRow("rateLogs");
        // The 0.565 on screen is a percentage and is stored as the fraction 0.00565; the new row
        // carries status 0.
        assertEquals(0.00565, log.get("shareRate1").getAsDouble(), 1e-9);
        assertEquals(0, log.get("updateStatus").getAsInt());
    }

    @Test
    public void rateChangesKeepToTheUsersCapsAndOnePendingRequestAnItem() {
        PartnerDetailTwoActivity detail = partnerDetail("王芳");
        clickRow(detail, "电签方案A", 0);
        PartnerRateDetailActivity rates = next(PartnerRateDetailActivity.class);
        view(rates, R.id.ll_step_change).performClick();
        ModifyAwardMoneyActivity award = next(ModifyAwardMoneyActivity.class);
        ((EditText) view(award, R.id.et_step_one_value)).setText("200");
        view(award, R.id.btn_confirm_change).performClick();
        confirm();
        waitForToast("输入金额不能超过每个阶段的最大值,请重新输入");
        // The log count is taken after the refused award change, so the comparison below covers
        // only the settlement attempt.
        int logs = backend.store().table("rateLogs").size();
        view(rates, R.id.rl_biaozhun_rate).performClick();
        ModifySettleActivity settle = next(ModifySettleActivity.class);
        view(settle, R.id.tv_fenrun_rate).performClick();
        pickWheel(1);
        view(settle, R.id.btn_confirm_change).performClick();
        confirm();
        // The backend already holds a change waiting for this partner's item, so the app reports
        // it, keeps the screen open and adds no rateLogs row.
        waitForToast("该项已有等待变更的申请");
        assertFalse(settle.isFinishing());
        assertEquals(logs, backend.store().table("rateLogs").size());
    }

    @Test
    public void aPartnersMerchantFeeChangesAtOnce() {
        PartnerDetailTwoActivity detail = partnerDetail("刘洋");
        // Unlike the earlier fee test, the row is tapped only after the fee has loaded.
        waitFor("fee", () -> texts(detail).contains("0.6/笔"));
        view(detail, R.id.rl_single_charge).performClick();
        ModifySingleRateActivity fees = next(ModifySingleRateActivity.class);
        view(fees, R.id.tv_single_charge).performClick();
        // Wheel item 1 sets the fee to 1.5. After confirming, user row 4 holds it at once and the
        // new log row has status 2, not the 0 of a settlement-rate request.
        pickWheel(1);
        view(fees, R.id.btn_confirm_change).performClick();
        confirm();
        waitFor("fee changed", fees::isFinishing);
        assertEquals(1.5, backend.store().byId("users", 4).get("businessFee1").getAsDouble(), 0);
        assertEquals(2, lastRow("rateLogs").get("updateStatus").getAsInt());
    }

    @Test
    public void rateChangeRecordsListTheSentChangeWhichCanBeCancelled() {
        ServiceAreaActivity area = open("/activity/ServiceAreaActivity", ServiceAreaActivity.class);
        view(area, R.id.ll_send_rate).performClick();
        RateChangeActivity records = next(RateChangeActivity.class);
        // The record row is found by its time, formatted through the app's DateUtils with the full
        // date-time pattern, so the text matches whatever time zone that helper uses.
        clickRow(records, DateUtils.formatDate(1716940800000L, "yyyy-MM-dd HH:mm:ss"), 0);
        RateChangeDetailActivity detail = next(RateChangeDetailActivity.class);
        // The waiting record's detail shows both the old rate and the requested one.
        assertTrue(texts(detail).containsAll(Arrays.asList("王芳", "等待变更", "0.58%+2.5元/笔", "0.57%+2.5元/笔")));
        view(detail, R.id.btnCancel).performClick();
        confirm();
        waitFor("cancelled", () -> texts(detail).contains("已取消"));
        // Cancelling changes record 1 in place; the store then holds status 4 for it.
        assertEquals(4, backend.store().byId("rateLogs", 1).get("updateStatus").getAsInt());
    }

    @Test
    public void openingANewAgentSetsHisSchemeWithinTheUsersOwn() {
        NewAgentActivity agents = open("/activity/new_agent", NewAgentActivity.class);
        clickRow(agents, "赵磊", 0);
        NewAgentOpenActivity open = next(NewAgentOpenActivity.class);
        clickRow(open, "电签方案A", 0);
        NewAgentOpenDetailActivity scheme = next(NewAgentOpenDetailActivity.class);
        view(scheme, R.id.tv_biaozhun_rate).performClick();
        // choose() selects from the list popup that each click raises, so each value must be one
        // the popup offers.
        choose("0.580");
        view(scheme, R.id.tv_qrCode_rate).performClick();
        choose("0.400");
        view(scheme, R.id.tv_quick_rate).performClick();
        choose("0.390");
        view(scheme, R.id.tv_biaozhun_fix_value).performClick();
        choose("2.0");
        ((EditText) view(scheme, R.id.et_step_one_value)).setText("50");
        view(scheme, R.id.btnNext).performClick();
        // This dialog confirms with 确定 rather than 继续, and the scheme screen finishes straight
        // away, so no wait comes before the isFinishing check.
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertTrue(scheme.isFinishing());
        // The agent is opened only by the opening screen's next button, after the scheme is saved;
        // the agent list then drops the name.
        view(open, R.id.btnNext).performClick();
        waitFor("agent opened", open::isFinishing);
        waitFor("list refreshed", () -> !texts(agents).contains("赵磊"));
        JsonObject row = lastRow("standTypes");
        assertEquals(7, row.get("partnerId").getAsInt());
        // The 0.580 chosen on screen is saved as 0.0058, the percentage divided by 100, on the row
        // for partner 7.
        assertEquals(0.0058, row.get("shareRate1").getAsDouble(), 1e-9);
        assertEquals(50, row.get("standMoney1").getAsInt());
    }

    @Test
    public void partnerDataShowsTheTeamsDays() {
        PartnerDataActivity data = open("/activity/partner_data_info", PartnerDataActivity.class);
        // Today's team total comes from the backend's seeded trades and is shown with the 元 unit.
        waitFor("today's team trades", () -> texts(data).contains("5300.00元"));
    }

    @Test
    public void clientDataShowsTheUsersDays() {
        ClientDataActivity data = open("/activity/client_data_info", ClientDataActivity.class);
        waitFor("today's trades", () -> texts(data).contains("12800.50元"));
    }

    @Test
    public void clientListSearchesAndShowsTheMerchant() {
        MyClientListActivity list = open("/activity/my_client_list", MyClientListActivity.class);
        waitFor("three merchants", () -> texts(list).contains("共3户"));
        ((TextView) view(list, R.id.tv_rank)).setText("");
        view(list, R.id.nice_spinner).performClick();
        ListView sorts = find(shadowOf(app()).getLatestPopupWindow().getContentView(), ListView.class);
        waitFor("sort choices", () -> sorts.getChildCount() > 0);
        // This time the second sort choice, at position 1, is clicked.
        sorts.performItemClick(sorts.getChildAt(1), 1, 1);
        waitFor("every merchant sorted", () -> texts(list).contains("共3户"));
        search(list, R.id.et_client_search, "面馆");
        waitFor("search result", () -> texts(list).contains("共1户"));
        // The merchant row is found by its amount text, and then its root layout is clicked.
        clickRow(list, "9600.00", R.id.ll_partner_root);
        MyClientDetailTwoActivity detail = next(MyClientDetailTwoActivity.class);
        waitFor("merchant", () -> texts(detail).containsAll(Arrays.asList("老王面馆的店铺", "设备编号：SN10002", "0.6")));
    }

    /** The first merchant's fee screen, opened from its detail, with 1.0 and 1.5 picked. */
    private MachineRateSetActivity merchantFeesPicked() {
        MyClientListActivity list = open("/activity/my_client_list", MyClientListActivity.class);
        // The fees set here are checked on business row 1 by the callers.
        clickRow(list, "12800.50", R.id.ll_partner_root);
        MyClientDetailTwoActivity detail = next(MyClientDetailTwoActivity.class);
        waitFor("fees", () -> texts(detail).contains("0.6"));
        view(detail, R.id.ll_rate_xiaofei).performClick();
        MachineRateSetActivity fee = next(MachineRateSetActivity.class);
        view(fee, R.id.ll_rate_xiaofei).performClick();
        // Each pick follows the click that opens its picker, so the picker it works on is the one
        // just shown.
        pick(4);
        view(fee, R.id.ll_rate_feibiao).performClick();
        pick(3);
        return fee;
    }

    @Test
    public void settingAMerchantsFeeStoresIt() {
        MachineRateSetActivity fee = merchantFeesPicked();
        // Both values are on screen before submitting; after the screen finishes they must be in
        // the business row as standardFee and unStandardFee.
        assertTrue(texts(fee).containsAll(Arrays.asList("1.0", "1.5")));
        view(fee, R.id.btn_set_rate).performClick();
        waitFor("fee set", fee::isFinishing);
        assertEquals(1.0, backend.store().byId("businesses", 1).get("standardFee").getAsDouble(), 0);
        assertEquals(1.5, backend.store().byId("businesses", 1).get("unStandardFee").getAsDouble(), 0);
    }

    @Test
    public void aFeeRefusedByTheServerShowsItsMessageAndStays() {
        // Replaces the backend handler for this endpoint in this test only, so the fee update
        // fails with code 2 and the given message.
        backend.on("business/updateBusinessFee", c -> {
            throw Call.fail(2, "费率不可修改");
        });
        MachineRateSetActivity fee = merchantFeesPicked();
        view(fee, R.id.btn_set_rate).performClick();
        waitForToast("费率不可修改");
        // The refused request leaves the fee screen open for another attempt.
        assertFalse(fee.isFinishing());
    }
}

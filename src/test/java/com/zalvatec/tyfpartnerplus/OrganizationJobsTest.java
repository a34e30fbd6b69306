/*
 * Robolectric tests of the organization screens: the dashboard, the stock records, the order lists
 * and details, and the flows that turn a damaged machine into a change order, ship new machines
 * for purchase and change orders, and confirm or cancel purchases. The dashboard is reached either
 * by logging in as a partner and using the mine page's entry, or by logging in as the two-role
 * user and opening its route. The screens and dashboard reached that way are kept in fields and
 * reused by entry and mine. Each flow steps from a list row to a detail screen to the follow-up
 * screens, then checks the stored order and machine fields in the backend store.
 */
package com.zalvatec.tyfpartnerplus;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalvatec.tyfpartnerplus.app.IntentKeys;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ChangeBindDetailActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ChangeMachineDetailActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.InventoryRecordAct;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MachineOperationDetailActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MachineOperationDoneActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MainActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.OrganizationBadMachineActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.OrganizationChangeBindOrderListActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.OrganizationChangeMachineOrderListActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.OrganizationDeliverNewMachineActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.OrganizationInOutRequestActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.OrganizationMachineChangeActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.OrganizationMachinePurchaseOrderListActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.OrganizationNewMachineListActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.OrganizationPrefectureActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.PurchaseOrderDetailActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ServiceAreaActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.DatePickerPopup;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The organization area: opened from the mine page by a partner, who acts for his
 * institution, or logged in as the organization user through its role choice. A tall screen, so that
 * the lists lay out all their rows.
 */
@Config(qualifiers = "h1600dp")
public class OrganizationJobsTest extends AppTestBase {
    /**
     * Set by openDashboard or openDashboardFromMine. entry and mine reuse it, so each test logs in
     * only once.
     */
    private MainActivity main;
    private OrganizationPrefectureActivity dashboard;

    /**
     * Logs in as the two-role user in its organization role and opens the organization dashboard by
     * its route (the mine page shows its entry only to sessions without an institution).
     */
    private void openDashboard() {
        // The last argument is the role button pressed at login, which selects the organization
        // role.
        main = loginAs("13800000002", "abc123", R.id.ll_as_mechanism);
        dashboard = open("/activity/organization_prefecture", OrganizationPrefectureActivity.class);
    }

    /** Logs in as the partner and opens the organization area from the mine page's entry. */
    private void openDashboardFromMine() {
        main = mineTab(loginAs("13800000001", "abc123"));
        // The entry is clicked by its text inside the institutions row, and the test fails if no
        // such text is found.
        assertTrue(clickText(view(main, R.id.rl_mine_institutions), "机构专区"));
        dashboard = open(OrganizationPrefectureActivity.class);
    }

    /** Clicks an entry of the open dashboard (else of the organization's) and returns the screen it opens. */
    private <T extends Activity> T entry(int id, Class<T> type) {
        // Opens the organization's dashboard only when no test step has opened one yet, so entry
        // works both after openDashboardFromMine and on its own.
        if (dashboard == null) openDashboard();
        view(dashboard, id).performClick();
        return open(type);
    }

    /** Clicks an entry of the main screen's mine page (logged in as the organization) and returns the screen it opens. */
    private <T extends Activity> T mine(int id, Class<T> type) {
        // openDashboard sets main as well as dashboard, so mine can also be the first call in a
        // test.
        if (main == null) openDashboard();
        // Tab 2 of the main screen is the mine page.
        view(tab(main, 2), id).performClick();
        return open(type);
    }

    private static JsonObject purchaseOrder(String sn) {
        // Looks up a purchase order in the store by its sn, so assertions read what the backend
        // saved.
        return backend.store().find("purchaseOrders", "sn", sn);
    }

    @Test
    public void dashboardFromMineShowsTheInstitutionItsStockAndStatistics() {
        openDashboardFromMine();
        // three replies: the institution and its bad machines, the stock, the members' statistics
        waitFor("counts", () -> texts(dashboard).contains("华东服务中心")
                && "4".equals(((TextView) view(dashboard, R.id.tv_online_inventory_number)).getText().toString())
                && "6".equals(((TextView) view(dashboard, R.id.tv_count)).getText().toString()));
        // The bad-machine count is read only after all three replies are in, so it does not race
        // the institution reply.
        assertEquals("1", ((TextView) view(dashboard, R.id.tv_bad_machine_quantity)).getText().toString());
        assertTrue(texts(dashboard).contains("张伟"));
    }

    /** The partner's lists are his institution's: orders he has no part in, and their details open. */
    @Test
    public void partnerSeesTheInstitutionsOrdersAndTheirDetails() {
        openDashboardFromMine();
        // Picks the in-request row by its issuer text and opens that give order's detail.
        row(entry(R.id.rl_receive_in, OrganizationInOutRequestActivity.class), "下发者：刘洋").performClick();
        MachineOperationDetailActivity give = open(MachineOperationDetailActivity.class);
        waitFor("the give order", () -> texts(give).contains("刘洋"));
        row(entry(R.id.rl_change_machine_send, OrganizationChangeMachineOrderListActivity.class), "服务商：平台").performClick();
        ChangeMachineDetailActivity change = open(ChangeMachineDetailActivity.class);
        waitFor("the change order", () -> texts(change).contains("SN90012"));
        row(entry(R.id.rl_change_bind_receive, OrganizationChangeBindOrderListActivity.class), "申请人: 王芳").performClick();
        ChangeBindDetailActivity unbind = open(ChangeBindDetailActivity.class);
        waitFor("the unbind", () -> texts(unbind).contains("SN20001"));
        // The row is chosen by both texts, provider and state, so the pending-receipt order is
        // picked.
        row(entry(R.id.rl_machine_purchase_send, OrganizationMachinePurchaseOrderListActivity.class), "服务商：平台", "待收货").performClick();
        PurchaseOrderDetailActivity purchase = open(PurchaseOrderDetailActivity.class);
        waitFor("the purchase order", () -> texts(purchase).contains("确认收货"));
    }

    @Test
    public void inventoryRecordsListAndFilterByTypeAndDay() throws Exception {
        InventoryRecordAct records = entry(R.id.rl_online_inventory, InventoryRecordAct.class);
        // The seeded record is an in-record of 3 machines.
        waitFor("records", () -> texts(records).containsAll(Arrays.asList("入库", "3台", "5")));

        assertTrue(clickText(view(records, R.id.common_title_view), "筛选"));
        PopupWindow filter = shadowOf(app()).getLatestPopupWindow();
        // Lets the main looper run 400 ms of posted work before the start-time text is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // the day wheels start at today: a record of that day, and one of the day before
        String day = ((TextView) filter.getContentView().findViewById(R.id.tv_start_time)).getText().toString();
        for (int daysBefore = 0; daysBefore < 2; daysBefore++) {
            JsonObject record = new JsonObject();
            record.addProperty("institutionId", 10);
            record.addProperty("type", "1");
            record.addProperty("amount", String.valueOf(7 + daysBefore));
            record.addProperty("availAmount", "11");
            // The time is noon of the shown day minus daysBefore × 86,400,000 ms, giving amount 7
            // at noon that day and amount 8 at noon the day before. The day text must be in
            // yyyy-MM-dd form for the parse.
            record.addProperty("createTime", String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(day + " 12:00").getTime() - daysBefore * 86400000L));
            backend.store().insert("inventoryRecords", record);
        }
        filter.getContentView().findViewById(R.id.rb_input).performClick();
        filter.getContentView().findViewById(R.id.btn_search).performClick();
        // Filtering to in-records of that day keeps 7台 and drops both 8台 from the day before and
        // the seeded 3台.
        waitFor("the day's in-records", () -> texts(records).contains("7台") && !texts(records).contains("8台") && !texts(records).contains("3台"));
    }

    @Test
    public void aTimeFieldTappedAsTheFilterOpensShowsItsDayPicker() {
        InventoryRecordAct records = entry(R.id.rl_online_inventory, InventoryRecordAct.class);
        assertTrue(clickText(view(records, R.id.common_title_view), "筛选"));
        PopupWindow filter = shadowOf(app()).getLatestPopupWindow();
        // The time field is tapped without idling the looper first, while the filter popup has
        // only just opened.
        filter.getContentView().findViewById(R.id.tv_start_time).performClick();
        assertTrue(shadowOf(app()).getLatestPopupWindow() instanceof DatePickerPopup);
    }

    @Test
    public void damagedMachineBecomesAChangeOrder() {
        OrganizationBadMachineActivity bad = mine(R.id.rl_mine_broken, OrganizationBadMachineActivity.class);
        // Next stays disabled until a machine is selected.
        assertFalse(view(bad, R.id.btn_machine_next).isEnabled());
        row(bad, "0011").findViewById(R.id.iv_machine_select).performClick();
        view(bad, R.id.btn_machine_next).performClick();
        OrganizationMachineChangeActivity change = open(OrganizationMachineChangeActivity.class);
        waitFor("handler", () -> texts(change).contains("华东服务中心"));
        view(change, R.id.btn_machine_next).performClick();
        MachineOperationDoneActivity done = open(MachineOperationDoneActivity.class);

        // The order just made is the last row of changeOrders.
        JsonObject order = backend.store().table("changeOrders").get(backend.store().table("changeOrders").size() - 1);
        assertEquals("[\"SN90011\"]", order.get("oldSns").toString());
        // The done screen receives the new order's id as a string extra.
        assertEquals(String.valueOf(order.get("id").getAsInt()), done.getIntent().getExtras().getString("machine_order_id_key"));
        // The selected machine is stored as locked once it is in a change order.
        assertEquals(1, backend.store().find("machines", "sn", "SN90011").get("locked").getAsInt());
    }

    @Test
    public void inRequestsListOpensTheGiveOrder() {
        OrganizationInOutRequestActivity in = entry(R.id.rl_receive_in, OrganizationInOutRequestActivity.class);
        row(in, "下发者：刘洋").performClick();
        MachineOperationDetailActivity detail = open(MachineOperationDetailActivity.class);
        // The give order's id is passed to the detail screen as the string "4".
        assertEquals("4", detail.getIntent().getExtras().getString("machine_order_id_key"));
    }

    @Test
    public void unbindRequestsListOpensTheUnbind() {
        OrganizationChangeBindOrderListActivity list = entry(R.id.rl_change_bind_receive, OrganizationChangeBindOrderListActivity.class);
        row(list, "待审批").performClick();
        ChangeBindDetailActivity detail = open(ChangeBindDetailActivity.class);
        assertEquals(1, detail.getIntent().getExtras().getInt(IntentKeys.CHANGE_BIND_ID_KEY));
    }

    @Test
    public void ownPurchaseOrderIsConfirmedAsReceived() {
        OrganizationMachinePurchaseOrderListActivity list = entry(R.id.rl_machine_purchase_send, OrganizationMachinePurchaseOrderListActivity.class);
        row(list, "待收货").performClick();
        PurchaseOrderDetailActivity detail = open(PurchaseOrderDetailActivity.class);
        waitFor("detail", () -> texts(detail).contains("确认收货"));
        // The same button serves each order state, and its label was checked above to be the
        // receive action.
        view(detail, R.id.btn_purchase_operation).performClick();
        confirmDialog();
        waitFor("received", () -> texts(detail).contains("已完成"));
        // The stored status and the machine's new partnerId show that receipt was recorded on both
        // the order and the machine.
        assertEquals(7, purchaseOrder("PO202406020004").get("status").getAsInt());
        assertEquals("2", backend.store().find("machines", "sn", "SN90041").get("partnerId").getAsString());
    }

    @Test
    public void ownPendingPurchaseOrderIsCancelled() {
        OrganizationMachinePurchaseOrderListActivity list = entry(R.id.rl_machine_purchase_send, OrganizationMachinePurchaseOrderListActivity.class);
        row(list, "待发货").performClick();
        PurchaseOrderDetailActivity detail = open(PurchaseOrderDetailActivity.class);
        waitFor("detail", () -> texts(detail).contains("取消订单"));
        view(detail, R.id.btn_purchase_operation).performClick();
        confirmDialog();
        waitFor("cancelled", () -> texts(detail).contains("已取消"));
        // Cancelling sets the stored status to 0.
        assertEquals(0, purchaseOrder("PO202406030005").get("status").getAsInt());
    }

    @Test
    public void newMachinesAreShippedByExpressForAPurchaseOrder() {
        // The receive side of purchase orders: those this organization ships for.
        OrganizationMachinePurchaseOrderListActivity list = entry(R.id.rl_machine_purchase_receive, OrganizationMachinePurchaseOrderListActivity.class);
        row(list, "待发货").performClick();
        PurchaseOrderDetailActivity detail = open(PurchaseOrderDetailActivity.class);
        waitFor("detail", () -> texts(detail).contains("发放机具"));
        view(detail, R.id.btn_purchase_operation).performClick();
        confirmDialog();

        OrganizationNewMachineListActivity machines = open(OrganizationNewMachineListActivity.class);
        // Next is disabled until machines are picked; two picks enable it.
        assertFalse(view(machines, R.id.btn_machine_next).isEnabled());
        row(machines, "0001").findViewById(R.id.iv_machine_select).performClick();
        row(machines, "0002").findViewById(R.id.iv_machine_select).performClick();
        assertTrue(view(machines, R.id.btn_machine_next).isEnabled());
        view(machines, R.id.btn_machine_next).performClick();

        OrganizationDeliverNewMachineActivity deliver = open(OrganizationDeliverNewMachineActivity.class);
        assertFalse(view(deliver, R.id.btn_machine_next).isEnabled());
        // The express dialog is reopened until it shows its title, because the company list may
        // still be loading.
        waitFor("express companies", () -> {
            view(deliver, R.id.rl_express_company).performClick();
            return ShadowDialog.getLatestDialog().isShowing() && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("选择快递");
        });
        // Picks the second express company.
        pick(1);
        ((EditText) view(deliver, R.id.et_express_no)).setText("YT2000000002");
        view(deliver, R.id.btn_machine_next).performClick();

        // The detail screen still behind reloads and shows the pending-receipt state once shipping
        // is done.
        waitFor("shipped", () -> texts(detail).contains("待收货"));
        JsonObject order = purchaseOrder("PO202406010001");
        assertEquals(4, order.get("status").getAsInt());
        // The stored company and express number are joined with the machineInfo JSON array of the
        // two picked SNs.
        assertEquals("圆通速递 YT2000000002 [\"SN90001\",\"SN90002\"]",
                order.get("expressCompany").getAsString() + " " + order.get("expressNo").getAsString() + " " + order.get("machineInfo"));
    }

    /** A received machine-change order, from the service area's list: the old machine is taken back, a new one sent. */
    @Test
    public void newMachinesAreSentForAReceivedChangeOrder() {
        // A received change order is reached through the service area's replace entry, not through
        // the dashboard.
        view(mine(R.id.rl_mine_server_area, ServiceAreaActivity.class), R.id.ll_replace_applay).performClick();
        OrganizationChangeMachineOrderListActivity list = open(OrganizationChangeMachineOrderListActivity.class);
        row(list, "申请人：张伟", "等待回收").performClick();
        ChangeMachineDetailActivity detail = open(ChangeMachineDetailActivity.class);
        assertEquals("1", detail.getIntent().getExtras().getString("machine_order_id_key"));
        // Type 2 marks the order as a received change order for the detail screen.
        assertEquals(2, detail.getIntent().getExtras().getInt(IntentKeys.ORGANIZATION_MACHINE_CHANGE_ORDER_TYPE));
        waitFor("detail", () -> texts(detail).containsAll(Arrays.asList("SN10007", "等待回收", "确认回收")));
        view(detail, R.id.btn_confirm_recycle).performClick();
        confirmDialog();
        OrganizationNewMachineListActivity machines = open(OrganizationNewMachineListActivity.class);
        // One machine is needed for this order.
        waitFor("new machines", () -> texts(machines).contains("需发放数量 1台"));
        row(machines, "0003").findViewById(R.id.iv_machine_select).performClick();
        row(machines, "0005").findViewById(R.id.iv_machine_select).performClick();
        // The second tap only shows the selection-complete toast, so SN90005 is not added and only
        // SN90003 is sent.
        assertEquals("已经完成选择", ShadowToast.getTextOfLatestToast());
        view(machines, R.id.btn_machine_next).performClick();
        OrganizationDeliverNewMachineActivity deliver = open(OrganizationDeliverNewMachineActivity.class);
        assertTrue(texts(deliver).contains("张伟"));
        view(deliver, R.id.btn_machine_next).performClick();

        waitFor("sent", () -> texts(detail).contains("待收货"));
        JsonObject order = backend.store().byId("changeOrders", 1);
        // The stored status is 6 and newSns holds only the machine that was picked.
        assertEquals("6 [\"SN90003\"]", order.get("status") + " " + order.get("newSns"));
        // The recycled old machine's stored partnerId and damaged flag read "2 1".
        assertEquals("2 1", backend.store().find("machines", "sn", "SN10007").get("partnerId") + " "
                + backend.store().find("machines", "sn", "SN10007").get("damaged"));
    }
}

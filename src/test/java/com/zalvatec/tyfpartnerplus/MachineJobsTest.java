/*
 * Walks the machine screens of a partner and of an organization: listing, searching and filtering
 * machines by type, giving them to another partner, unbinding, changing and taking them back,
 * setting deductions, and the detail screens that accept, refuse or cancel these orders. Each test
 * logs in through loginWithPermissions, reaches its screen through myMachines or an ARouter path,
 * then checks both the screen text and the rows in backend.store(). Some tests first insert or
 * edit store rows so the screens read them on their first load. A picker's result is handed back
 * with receiveResult to the screen that started it.
 */
package com.zalvatec.tyfpartnerplus;

import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zalvatec.tyfpartnerplus.app.IntentKeys;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ActReasonForReplacement;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ChangeBindActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ChangeBindDetailActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ChangeMachineDetailActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ChangeOrderRecordListActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.DeductionManagementActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.DeductionSettingActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.DeductionSettingResultActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.DeliverMachineActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MachineOperationDetailActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MachineOperationDoneActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MachineScanCodeActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MachineTypeActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MyMachineActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.OrganizationBadMachineActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.PersonSearchActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backend.Store;
import cn.bingoogolapple.qrcode.core.QRCodeView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The partner's machines against the backend stand-in; a tall screen lays out whole lists. */
@Config(qualifiers = "w360dp-h1600dp")
public class MachineJobsTest extends AppTestBase {

    /** The home menu's "my machines" entry: the machine types, then the machines of the type at that index. */
    private static MyMachineActivity myMachines(int type) {
        // Type 1 opens the type grid for the machine lists; setADeductionOnAMachine passes type 2,
        // which leads to deduction management instead.
        ARouter.getInstance().build("/activity/machine_type").withInt("type", 1).navigation();
        MachineTypeActivity types = next(MachineTypeActivity.class);
        // The grid fills only after loading, so the click waits until a type name is shown.
        waitFor("machine types", () -> texts(types).contains("电签POS"));
        GridView grid = view(types, R.id.gv_machine_type);
        // getChildAt returns only children that are already laid out, which the tall screen makes
        // more likely; position and id are both the index, so 0 opens the first type.
        grid.performItemClick(grid.getChildAt(type), type, type);
        return next(MyMachineActivity.class);
    }

    /** The search filters what each tab shows, so it waits for every tab's first list. */
    private static void everyTabLoaded(MyMachineActivity machines) {
        // A tab label counts only with a positive number: the pattern matches a label such as
        // 已激活(12) but not 已激活(0), and the issued label has a space before its bracket; three
        // matches mean every tab has loaded at least one machine.
        waitFor("every tab", () -> texts(machines).stream().filter(t -> t.matches("(未激活|已激活|已下发 )\\([1-9]\\d*\\)")).count() == 3);
    }

    @Test
    public void browseMyMachinesAndFindOneByScanning() {
        loginWithPermissions("13800000001", 0);
        MyMachineActivity machines = myMachines(0);
        // Finding the 0004 row shows that the full list is on screen before the scan narrows it.
        row(machines, "0004");
        // an SN through the scanner stand-in narrows the list to that machine
        view(machines, R.id.iv_machine_scan).performClick();
        MachineScanCodeActivity scan = next(MachineScanCodeActivity.class);
        // a dialog over the screen pauses it without stopping it; scanning goes on after
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(scan);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(scan);
        // The decode runs inside waitFor and is retried until it returns true.
        waitFor("camera", () -> ((QRCodeView) view(scan, R.id.zxingview)).onDecoded("SN10004"));
        // The scanned SN fills the search, which leaves one unactivated machine and no activated
        // one.
        waitFor("search", () -> texts(machines).containsAll(Arrays.asList("SN10004", "未激活(1)", "已激活(0)")));
    }

    @Test
    public void organizationUnbindsOneMachineAndReportsAnotherDamaged() {
        JsonObject bound = backend.store().find("machines", "sn", "SN90003");
        // Marking SN90003 activated and bound to a shop puts it on the activated tab, with the
        // shop name in brackets.
        bound.addProperty("actFlag", 1);
        bound.addProperty("bname", "街角书店");
        // ll_as_mechanism logs in with the organization view.
        loginWithPermissions("13800000002", R.id.ll_as_mechanism);
        MyMachineActivity machines = myMachines(0);
        // The SN9 prefix and the 0002 suffix together pick the organization's own machine, and its
        // right menu reports it damaged.
        row(machines, "SN9", "0002").findViewById(R.id.rl_right_menu).performClick();
        confirmDialog();
        next(OrganizationBadMachineActivity.class);
        // The damage report sets damaged to 1 on the machine row.
        assertEquals(1, Store.integer(backend.store().find("machines", "sn", "SN90002"), "damaged"));
        view(machines, R.id.rb2).performClick();
        row(machines, "0003", "(街角书店)").findViewById(R.id.iv_machine_select).performClick();
        // With an activated machine selected, the organization's next button reads unbind.
        assertEquals("解绑", ((TextView) view(machines, R.id.btn_machine_next)).getText().toString());
        view(machines, R.id.btn_machine_next).performClick();
        confirmDialog();
        waitForToast("解绑成功");
        // After the unbind the lists reload and the activated tab is empty.
        waitFor("lists", () -> texts(machines).contains("已激活(0)"));
        // bound is the store row fetched before login, read again after the unbind.
        assertEquals(0, Store.integer(bound, "actFlag"));
    }

    @Test
    public void aSecondSearchNarrowsTheFirstResultOnEveryTab() {
        loginWithPermissions("13800000001", 0);
        MyMachineActivity machines = myMachines(0);
        everyTabLoaded(machines);
        // The second term filters the first term's result instead of replacing it; the expected
        // count of 2 on each tab is the number of machines that match both terms.
        search(machines, R.id.et_machine_search, "00");
        search(machines, R.id.et_machine_search, "1");
        waitFor("search", () -> texts(machines).containsAll(Arrays.asList("未激活(2)", "已激活(2)", "已下发 (2)")));
    }

    @Test
    public void giveMachinesToAPartner() {
        loginWithPermissions("13800000001", 0);
        MyMachineActivity machines = myMachines(0);
        // Selecting the unactivated machine 0003 lets the next button go on to giving it away.
        row(machines, "0003").findViewById(R.id.iv_machine_select).performClick();
        view(machines, R.id.btn_machine_next).performClick();
        DeliverMachineActivity deliver = next(DeliverMachineActivity.class);
        view(deliver, R.id.rl_deliver_person).performClick();
        PersonSearchActivity search = next(PersonSearchActivity.class);
        ((EditText) view(search, R.id.et_partner_search)).setText("13900000003");
        // The picker searches partners by phone number, and clicking the matching row returns that
        // partner.
        row(search, "王芳  (13900000003)").findViewById(R.id.rl_search_result).performClick();
        // The deliver screen started the picker for a result; receiveResult hands it that
        // request's intent along with the picker's result code and data.
        shadowOf(deliver).receiveResult(shadowOf(deliver).getNextStartedActivityForResult().intent,
                shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        view(deliver, R.id.btn_machine_next).performClick();
        MachineOperationDoneActivity done = next(MachineOperationDoneActivity.class);
        view(done, R.id.tv_machine_btn1).performClick();
        MachineOperationDetailActivity detail = next(MachineOperationDetailActivity.class);
        // The new order shows the receiver, the machine, the waiting state and a cancel button.
        waitFor("order", () -> texts(detail).containsAll(Arrays.asList("王芳", "SN10003", "等待入库", "取消")));
        // The giver cannot refuse its own order; theReceiverRefusesAGivenOrder shows the refuse
        // button on the receiving side.
        assertFalse(texts(detail).contains("拒绝"));
        // The machine stays locked while the order waits.
        assertEquals(1, Store.integer(backend.store().find("machines", "sn", "SN10003"), "locked"));
        // the giver takes the order back while it waits
        view(detail, R.id.btn_cancel).performClick();
        confirmDialog();
        // A cancelled order shows the revoked state and loses its cancel button.
        waitFor("cancelled", () -> texts(detail).contains("已撤销") && !texts(detail).contains("取消"));
        // Cancelling unlocks the machine.
        assertEquals(0, Store.integer(backend.store().find("machines", "sn", "SN10003"), "locked"));
    }

    @Test
    public void thePartnerPickerRefusesAPartnerWithoutRealName() {
        loginWithPermissions("13800000001", 0);
        PersonSearchActivity search = open("/activity/person_search", PersonSearchActivity.class);
        ((EditText) view(search, R.id.et_partner_search)).setText("13900000005");
        // Picking a partner without real-name verification shows a toast.
        row(search, "未实名  (13900000005)").findViewById(R.id.rl_search_result).performClick();
        assertEquals("当前用户未实名，不可操作", ShadowToast.getTextOfLatestToast());
        // The picker stays open, so no partner is returned.
        assertFalse(search.isFinishing());
    }

    @Test
    public void theReceiverRefusesAGivenOrder() {
        // An order from partner 3 to partner 1 for SN20004 with status 3, which the screen shows
        // as waiting for receipt.
        JsonObject order = new JsonObject();
        order.addProperty("giverId", 3);
        order.addProperty("receiverId", 1);
        JsonArray sns = new JsonArray();
        sns.add("SN20004");
        order.add("sns", sns);
        order.addProperty("quantity", 1);
        order.addProperty("status", 3);
        order.addProperty("createTime", 1711929600000L);
        // The store assigns the id, which is read as text for the route's string extra.
        String id = Store.text(backend.store().insert("giveOrders", order), "id");
        // The machine is locked, as the machine of a pending order is in giveMachinesToAPartner.
        backend.store().find("machines", "sn", "SN20004").addProperty("locked", 1);
        loginWithPermissions("13800000001", 0);
        // The order id goes as a string extra and the detail type as 1, as in receiveAGivenOrder.
        ARouter.getInstance().build("/activity/machine_operation_detail").withString("machine_order_id_key", id)
                .withInt("in_out_request_detail_type_key", 1).navigation();
        MachineOperationDetailActivity detail = next(MachineOperationDetailActivity.class);
        waitFor("order", () -> texts(detail).containsAll(Arrays.asList("等待入库", "拒绝", "确认回收")));
        view(detail, R.id.btn_refuse).performClick();
        confirmDialog();
        // A refused order shows failed receipt and loses its refuse button.
        waitFor("refused", () -> texts(detail).contains("入库失败") && !texts(detail).contains("拒绝"));
        JsonObject machine = backend.store().find("machines", "sn", "SN20004");
        // The machine stays with the giver, partner 3, and is unlocked.
        assertEquals(3, Store.integer(machine, "partnerId"));
        assertEquals(0, Store.integer(machine, "locked"));
    }

    /** Partner 13800000001 asks to unbind machine 0001 (便利超市) with a reason; returns the request's detail screen. */
    private static ChangeBindDetailActivity requestAnUnbind() {
        loginWithPermissions("13800000001", 0);
        MyMachineActivity machines = myMachines(0);
        view(machines, R.id.rb2).performClick();
        row(machines, "0001", "(便利超市)").findViewById(R.id.iv_machine_select).performClick();
        view(machines, R.id.btn_machine_next).performClick();
        ChangeBindActivity bind = next(ChangeBindActivity.class);
        // The reason is picked only after the service centre has loaded into the form.
        waitFor("the service centre", () -> texts(bind).contains("华东服务中心"));
        view(bind, R.id.rl_change_bind_reason).performClick();
        ActReasonForReplacement reasons = next(ActReasonForReplacement.class);
        view(reasons, R.id.tv_cannt_work_2).performClick();
        // The reason screen's result is handed back the same way as the partner picker's in
        // giveMachinesToAPartner.
        shadowOf(bind).receiveResult(shadowOf(bind).getNextStartedActivityForResult().intent,
                shadowOf(reasons).getResultCode(), shadowOf(reasons).getResultIntent());
        // Submitting asks for confirmation before the done screen opens.
        view(bind, R.id.btn_change_bind).performClick();
        confirmDialog();
        MachineOperationDoneActivity done = next(MachineOperationDoneActivity.class);
        view(done, R.id.tv_machine_btn1).performClick();
        return next(ChangeBindDetailActivity.class);
    }

    @Test
    public void requestAnUnbindWithAReason() {
        ChangeBindDetailActivity detail = requestAnUnbind();
        // The reason is shown as its category and detail joined by a dot.
        waitFor("request", () -> texts(detail).containsAll(Arrays.asList("SN10001", "待审批", "无法正常作业.键盘损坏")));
        // only the organization approves
        assertFalse(texts(detail).contains("确认解绑"));
    }

    @Test
    public void anUnbindRequestWithAnEightDigitNumberOpensItsDetail() {
        // the number reaches the app as a double, 1.0E7 as text
        backend.store().insert("unbinds", new JsonObject()).addProperty("id", 9999999);
        ChangeBindDetailActivity detail = requestAnUnbind();
        // The detail must still open and show the request despite that id form.
        waitFor("request", () -> texts(detail).containsAll(Arrays.asList("SN10001", "待审批")));
    }

    @Test
    public void requestAMachineChange() {
        loginWithPermissions("13800000001", 0);
        // Index 1 opens the second machine type, which holds machine 0005.
        MyMachineActivity machines = myMachines(1);
        // The right menu starts a machine change on the same ChangeBindActivity that unbinds use.
        row(machines, "0005").findViewById(R.id.rl_right_menu).performClick();
        ChangeBindActivity change = next(ChangeBindActivity.class);
        view(change, R.id.rl_change_bind_reason).performClick();
        ActReasonForReplacement reasons = next(ActReasonForReplacement.class);
        // The lost reason is picked and handed back in the same way as the unbind reason.
        view(reasons, R.id.tv_lost_1).performClick();
        shadowOf(change).receiveResult(shadowOf(change).getNextStartedActivityForResult().intent,
                shadowOf(reasons).getResultCode(), shadowOf(reasons).getResultIntent());
        // A change is submitted through btn_machine_next rather than btn_change_bind, and no
        // confirmation dialog follows.
        view(change, R.id.btn_machine_next).performClick();
        MachineOperationDoneActivity done = next(MachineOperationDoneActivity.class);
        view(done, R.id.tv_machine_btn1).performClick();
        ChangeMachineDetailActivity detail = next(ChangeMachineDetailActivity.class);
        // The order waits for recovery and carries the lost reason.
        waitFor("order", () -> texts(detail).containsAll(Arrays.asList("SN10005", "等待回收", "机器遗失.遗失机具")));
        // the change is the organization's to refuse or take on
        assertFalse(texts(detail).contains("拒绝"));
    }

    @Test
    public void myChangeRecordsOpenTheirDetails() {
        loginWithPermissions("13800000001", 0);
        MyMachineActivity machines = myMachines(0);
        view(machines, R.id.tv_machine_record).performClick();
        ChangeOrderRecordListActivity records = next(ChangeOrderRecordListActivity.class);
        // Two texts together pick the received given order among the records.
        row(records, "下发者：华东服务中心", "入库成功").findViewById(R.id.rl_change_order_item_root).performClick();
        MachineOperationDetailActivity detail = next(MachineOperationDetailActivity.class);
        // The SN list is cut after its first entry and ends with an ellipsis.
        waitFor("order", () -> texts(detail).containsAll(Arrays.asList("华东服务中心", "SN10003...", "入库成功")));
        ((ViewPager) view(records, R.id.vp_order_list)).setCurrentItem(3);
        // Page index 3 of the records pager holds the unbind records, and the row is picked by two
        // of its texts.
        row(records, "审批人: 华东服务中心", "2024-05-31").performClick();
        ChangeBindDetailActivity unbind = next(ChangeBindDetailActivity.class);
        // The unbind record opens its detail with the machine and the reason.
        waitFor("unbind", () -> texts(unbind).containsAll(Arrays.asList("SN10002", "商户转让")));
    }

    @Test
    public void receiveAGivenOrder() {
        loginWithPermissions("13800000001", 0);
        // Order 1 is a given order already in the store and is opened on the receiving side.
        ARouter.getInstance().build("/activity/machine_operation_detail").withString("machine_order_id_key", "1")
                .withInt("in_out_request_detail_type_key", 1).navigation();
        MachineOperationDetailActivity detail = next(MachineOperationDetailActivity.class);
        waitFor("order", () -> texts(detail).contains("等待入库"));
        view(detail, R.id.btn_confirm_recycle).performClick();
        confirmDialog();
        // Receiving shows success and removes the refuse button.
        waitFor("received", () -> texts(detail).contains("入库成功") && !texts(detail).contains("拒绝"));
        // The machine now belongs to partner 1.
        assertEquals(1, Store.integer(backend.store().find("machines", "sn", "SN20003"), "partnerId"));
    }

    @Test
    public void organizationApprovesAnUnbind() {
        loginWithPermissions("13800000002", R.id.ll_as_mechanism);
        // The organization opens unbind request 1 with the organization request type 1.
        ARouter.getInstance().build("/activity/change_bind_detail").withInt(IntentKeys.CHANGE_BIND_ID_KEY, 1)
                .withInt(IntentKeys.ORGANIZATION_CHANGE_BIND_REQUEST_TYPE, 1).navigation();
        ChangeBindDetailActivity detail = next(ChangeBindDetailActivity.class);
        // The request waits for approval and shows the machine, the reason and the applicant.
        waitFor("request", () -> texts(detail).containsAll(Arrays.asList("SN10002", "待审批", "商户转让", "张伟")));
        view(detail, R.id.btn_confirm_bind).performClick();
        confirmDialog();
        // Approval shows the unbound state and removes the approve button.
        waitFor("unbound", () -> texts(detail).contains("已解绑") && !texts(detail).contains("确认解绑"));
        // The machine is no longer activated.
        assertEquals(0, Store.integer(backend.store().find("machines", "sn", "SN10002"), "actFlag"));
    }

    @Test
    public void partnerConfirmsTheNewMachineOfAChangeOrder() {
        // A change order of type 2 from partner 1, handled by 2, with no old machines and SN90031
        // as the new one; status 6 is shown as waiting for receipt.
        JsonObject order = new JsonObject();
        order.addProperty("type", 2);
        order.addProperty("partnerId", 1);
        order.addProperty("handlerId", 2);
        order.add("oldSns", new JsonArray());
        JsonArray sent = new JsonArray();
        sent.add("SN90031");
        order.add("newSns", sent);
        order.addProperty("quantity", 1);
        order.addProperty("memo", "机器遗失.遗失机具");
        order.addProperty("status", 6);
        // The generated id is read as text for the string extra.
        String id = Store.text(backend.store().insert("changeOrders", order), "id");
        loginWithPermissions("13800000001", 0);
        ARouter.getInstance().build("/activity/change_machine_detail").withString("machine_order_id_key", id)
                .withInt(IntentKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE, 1).navigation();
        ChangeMachineDetailActivity detail = next(ChangeMachineDetailActivity.class);
        waitFor("order", () -> texts(detail).containsAll(Arrays.asList("待收货", "SN90031", "确认接收")));
        view(detail, R.id.btn_confirm_receive).performClick();
        confirmDialog();
        // Confirming completes the change and removes the confirm button.
        waitFor("done", () -> texts(detail).contains("换机完成") && !texts(detail).contains("确认接收"));
        // The new machine now belongs to partner 1, with partnerId compared as text.
        assertEquals("1", Store.text(backend.store().find("machines", "sn", "SN90031"), "partnerId"));
    }

    @Test
    public void setADeductionOnAMachine() {
        loginWithPermissions("13800000001", 0);
        // Type 2 turns the type grid into the way into deduction management.
        ARouter.getInstance().build("/activity/machine_type").withInt("type", 2).navigation();
        MachineTypeActivity types = next(MachineTypeActivity.class);
        waitFor("machine types", () -> texts(types).containsAll(Arrays.asList("扣费管理", "电签POS")));
        GridView grid = view(types, R.id.gv_machine_type);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        DeductionManagementActivity management = next(DeductionManagementActivity.class);
        // One machine is on the deduction tab before the setting.
        waitFor("tabs", () -> texts(management).contains("需要扣费(1)"));
        row(management, "0004").findViewById(R.id.iv_machine_select).performClick();
        view(management, R.id.btn_machine_next).performClick();
        // Selecting 0004 and going on opens the setting for that SN.
        DeductionSettingActivity setting = next(DeductionSettingActivity.class);
        assertTrue(texts(setting).contains("SN10004"));
        // The second option is chosen, and its amount is what the store must hold afterwards.
        view(setting, R.id.deduction_two_rb).performClick();
        view(setting, R.id.tvCommit).performClick();
        DeductionSettingResultActivity result = next(DeductionSettingResultActivity.class);
        assertTrue(texts(result).contains("机具扣费设置成功"));
        // The management lists reload behind the result screen and now count two machines.
        waitFor("lists", () -> texts(management).contains("需要扣费(2)"));
        // kfAmount is compared as the text 19900.
        assertEquals("19900", Store.text(backend.store().find("machines", "sn", "SN10004"), "kfAmount"));
    }

    @Test
    public void theFilterNarrowsTheListToAnSnRange() {
        loginWithPermissions("13800000001", 0);
        MyMachineActivity machines = myMachines(0);
        // Waits for 0004 to be listed before the filter is opened.
        row(machines, "0004");
        view(machines, R.id.iv_machine_filter).performClick();
        ((EditText) view(machines, R.id.et_start_machine_number)).setText("SN10004");
        ((EditText) view(machines, R.id.et_end_machine_number)).setText("SN10009");
        // SN10004 and SN10009 are entered as the bounds of the range before the filter is applied.
        view(machines, R.id.tv_filter_done).performClick();
        // Among the unactivated machines only 0004 falls inside the range.
        waitFor("filtered", () -> texts(machines).contains("未激活(1)"));
        assertTrue(texts(machines).contains("0004"));
    }

    @Test
    public void takeBackAnIssuedMachine() {
        loginWithPermissions("13800000001", 0);
        MyMachineActivity machines = myMachines(0);
        // rb3 is the issued tab, where each row carries its holder's name in brackets.
        view(machines, R.id.rb3).performClick();
        row(machines, "0001", "(刘洋)").findViewById(R.id.iv_machine_select).performClick();
        // For an issued machine the next button reads take back.
        assertEquals("回拨", ((TextView) view(machines, R.id.btn_machine_next)).getText().toString());
        view(machines, R.id.btn_machine_next).performClick();
        // Taking a machine back reuses DeductionSettingActivity, which shows the machine and a
        // confirm button.
        DeductionSettingActivity setting = next(DeductionSettingActivity.class);
        assertTrue(texts(setting).containsAll(Arrays.asList("回拨", "SN30001", "确认回拨")));
        view(setting, R.id.tvCommit).performClick();
        DeductionSettingResultActivity result = next(DeductionSettingResultActivity.class);
        assertTrue(texts(result).contains("已成功回拨，请耐心等待通知"));
        // The result screen's link opens the new order, which names the holder and waits for
        // receipt.
        view(result, R.id.tvGotoSee).performClick();
        MachineOperationDetailActivity detail = next(MachineOperationDetailActivity.class);
        waitFor("order", () -> texts(detail).containsAll(Arrays.asList("刘洋", "SN30001", "等待入库")));
    }

    @Test
    public void aTakeBackDuringASearchShowsTheReloadedMachines() {
        loginWithPermissions("13800000001", 0);
        MyMachineActivity machines = myMachines(0);
        // The search is typed only after every tab has loaded.
        everyTabLoaded(machines);
        // The search stays active through the take-back below.
        search(machines, R.id.et_machine_search, "SN");
        view(machines, R.id.rb3).performClick();
        row(machines, "0001", "(刘洋)").findViewById(R.id.iv_machine_select).performClick();
        view(machines, R.id.btn_machine_next).performClick();
        view(next(DeductionSettingActivity.class), R.id.tvCommit).performClick();
        next(DeductionSettingResultActivity.class);
        // After the result screen the issued tab lists 0004 under its holder, taken from the
        // reloaded data while the search is still on.
        row(machines, "0004", "(王芳)");
        view(machines, R.id.rb1).performClick();
        // The unactivated tab also lists 0004 again after the reload.
        row(machines, "0004");
    }
}

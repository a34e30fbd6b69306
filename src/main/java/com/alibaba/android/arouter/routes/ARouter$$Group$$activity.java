/*
 * Fills a path-to-route map, passed in by the caller, with every screen of the "activity" route
 * group. The single loadInto method makes one Map.put per route. Each key is the path a caller
 * navigates with. Each value is a RouteMeta built from the route type, the target screen class, a
 * stored path, the group name, a parameter-type map, a priority and an extras value. The class
 * keeps no fields, so all state lives in the caller's map, and these paths can be found there only
 * after loadInto has run on it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.AboutUsActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ActReasonForReplacement;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ActivityCloseAccount;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ActivitysConfirmOrderAct;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ActivitysConfirmSuccessAct;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ActivitysGiftPackageDetailsActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ActivitysListActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ActivitysPurchaseOrderInfoActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ActivitysPurchaseOrderListAct;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.AddAddressActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ApplyEquipmentActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.BindBankcardAct;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.BindBankcardAct2Activity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.BootPageActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ChangeBankActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ChangeBindActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ChangeBindDetailActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ChangeMachineDetailActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ChangeMobileActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ChangeMobileDoneActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ChangeOrderRecordListActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ClientDataActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ClientMaintainActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.CommitProductOrderActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.CumulativeIncomeActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.DataInfoActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.DeductionManagementActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.DeductionSettingActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.DeductionSettingResultActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.DeliverMachineActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.DetailsOfBillActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.DetailsOfMonthlyIncomeActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.FeedBackActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ForgetPwdSetPhoneActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ForgetPwdSetPwdActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.FullBillActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.GiftBagActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.GoldCoinDetailActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.GoldCoinListActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.HelpCenterActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.IdentifyBankTwoActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.IdentifyIdCardTwoActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.InventoryRecordAct;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.InvitingPartnersActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.LeaderboardActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.LoginActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MachineOperationDetailActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MachineOperationDoneActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MachineProductListActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MachinePurchaseActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MachineRateSetActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MachineScanCodeActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MachineScanResultActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MachineTypeActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MainActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MerchantdevelopmentActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ModifyAwardMoneyActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ModifySettleActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ModifySingleRateActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MyAddressListActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MyBankActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MyClientDetailTwoActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MyClientListActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MyGoldCoinActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MyMachineActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MyPartnerListActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MyWalletTwoActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.NewAgentActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.NewAgentOpenActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.NewAgentOpenDetailActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.NotificationListTwoActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.OrganizationBadMachineActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.OrganizationChangeBindOrderListActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.OrganizationChangeMachineOrderListActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.OrganizationDeliverNewMachineActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.OrganizationInOutRequestActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.OrganizationMachineChangeActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.OrganizationMachinePurchaseOrderListActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.OrganizationNewMachineListActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.OrganizationPrefectureActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.PartnerDataActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.PartnerDetailTwoActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.PartnerRateDetailActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.PerformanceTrendActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.PersonSearchActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.PersonalInfoActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.PresentResultActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.PresentVerificationActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.PurchaseOrderDetailActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.PurchaseOrderListActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.RateChangeActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.RateChangeDetailActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.RegisterActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.RegisterSettingPwdActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.RewardActivitysListActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ScanActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.SchemeInfoActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ServiceAreaActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ServiceOrderActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.SetPayPwdActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.SettingActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.SystemMessageDetailActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.TransferMerchantActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.TransferMerchantSucActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.WebActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.WithdrawalsActivity;

import java.util.Map;

/**
 * Implements IRouteGroup, whose only method here is loadInto. There are no fields and no
 * constructor logic, so one instance behaves the same as any other and can be created and
 * discarded freely. Everything it produces goes into the map argument.
 */
public class ARouter$$Group$$activity implements IRouteGroup {
  /**
   * Adds 106 entries under 106 distinct keys, so a map that starts empty ends with exactly 106
   * entries. Map.put replaces an existing value, so a key already present, for example from an
   * earlier call on the same map, gets the new RouteMeta. A second call leaves the same keys
   * holding newly built values of identical content. A null atlas throws NullPointerException at
   * the first put, before anything is added. Nothing is returned: the caller owns the map and
   * decides when it is read.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps mixed case, "/activity/FenRunRateActivity", while the stored path argument is
    // the all-lowercase "/activity/fenrunrateactivity". String keys match through equals, which is
    // case-sensitive, so a get with the lowercase form returns null. Navigation must use the key
    // exactly as written. The key's wording also differs from its target, ModifySettleActivity, so
    // search for the key string, not the class name, to find where this screen is opened. A class
    // literal such as ModifySettleActivity.class loads the class without initializing it, so no
    // screen's static initializer runs while routes are registered.
    atlas.put("/activity/FenRunRateActivity", RouteMeta.build(RouteType.ACTIVITY, ModifySettleActivity.class, "/activity/fenrunrateactivity", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/HelpCenterActivity", RouteMeta.build(RouteType.ACTIVITY, HelpCenterActivity.class, "/activity/helpcenteractivity", "activity", null, -1, Integer.MIN_VALUE));
    // Each of the seven keys from FenRunRateActivity down to ServiceAreaActivity has this split: a
    // mixed-case key and a lowercase stored path. Every later entry, starting at about_us, uses
    // one identical lowercase string for both. Entries are ordered by character code, which puts
    // capital letters before lowercase ones, so these seven come first. Keeping that order when
    // adding a route makes a duplicate key easy to spot; with a duplicate, the later put silently
    // wins.
    atlas.put("/activity/MachineRateSetActivity", RouteMeta.build(RouteType.ACTIVITY, MachineRateSetActivity.class, "/activity/machineratesetactivity", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/ModifyAwardMoneyActivity", RouteMeta.build(RouteType.ACTIVITY, ModifyAwardMoneyActivity.class, "/activity/modifyawardmoneyactivity", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/ModifySingleRateActivity", RouteMeta.build(RouteType.ACTIVITY, ModifySingleRateActivity.class, "/activity/modifysinglerateactivity", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/SchemeInfoActivity", RouteMeta.build(RouteType.ACTIVITY, SchemeInfoActivity.class, "/activity/schemeinfoactivity", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/ServiceAreaActivity", RouteMeta.build(RouteType.ACTIVITY, ServiceAreaActivity.class, "/activity/serviceareaactivity", "activity", null, -1, Integer.MIN_VALUE));
    // The last four arguments are the same on every entry. The group is "activity", matching the
    // "/activity/" segment that begins every key. The parameter-type map is null, so no typed
    // parameters are recorded for any route here. Priority is -1 and extras is Integer.MIN_VALUE.
    // Because these values are uniform, no route in this group differs from another by priority or
    // extras. A new entry that needs other values would be the first to break that pattern.
    atlas.put("/activity/about_us", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/activity/about_us", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/activitys_confirm_order_activity", RouteMeta.build(RouteType.ACTIVITY, ActivitysConfirmOrderAct.class, "/activity/activitys_confirm_order_activity", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/activitys_confirm_success_activity", RouteMeta.build(RouteType.ACTIVITY, ActivitysConfirmSuccessAct.class, "/activity/activitys_confirm_success_activity", "activity", null, -1, Integer.MIN_VALUE));
    // Here the key, activitys_gitf_details_activity, and the class,
    // ActivitysGiftPackageDetailsActivity, use different wording. Callers must pass the key
    // character for character; a path rebuilt from the class name misses the entry.
    atlas.put("/activity/activitys_gitf_details_activity", RouteMeta.build(RouteType.ACTIVITY, ActivitysGiftPackageDetailsActivity.class, "/activity/activitys_gitf_details_activity", "activity", null, -1, Integer.MIN_VALUE));
    // The key ends in the digits "111", and the stored path carries them too. A request for
    // "/activity/activitys_list_activity" without them finds no entry.
    atlas.put("/activity/activitys_list_activity111", RouteMeta.build(RouteType.ACTIVITY, ActivitysListActivity.class, "/activity/activitys_list_activity111", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/activitys_purchase_details_activity", RouteMeta.build(RouteType.ACTIVITY, ActivitysPurchaseOrderInfoActivity.class, "/activity/activitys_purchase_details_activity", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/activitys_purchase_order_list_activity", RouteMeta.build(RouteType.ACTIVITY, ActivitysPurchaseOrderListAct.class, "/activity/activitys_purchase_order_list_activity", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/add_address", RouteMeta.build(RouteType.ACTIVITY, AddAddressActivity.class, "/activity/add_address", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/apply_equipment", RouteMeta.build(RouteType.ACTIVITY, ApplyEquipmentActivity.class, "/activity/apply_equipment", "activity", null, -1, Integer.MIN_VALUE));
    // These two keys differ only by the trailing "2" and lead to two separate classes,
    // BindBankcardAct and BindBankcardAct2Activity. Changing one of them does not affect the
    // screen reached through the other.
    atlas.put("/activity/bind_bankcard_activity", RouteMeta.build(RouteType.ACTIVITY, BindBankcardAct.class, "/activity/bind_bankcard_activity", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/bind_bankcard_activity2", RouteMeta.build(RouteType.ACTIVITY, BindBankcardAct2Activity.class, "/activity/bind_bankcard_activity2", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/boot_page", RouteMeta.build(RouteType.ACTIVITY, BootPageActivity.class, "/activity/boot_page", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/change_bank", RouteMeta.build(RouteType.ACTIVITY, ChangeBankActivity.class, "/activity/change_bank", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/change_bind", RouteMeta.build(RouteType.ACTIVITY, ChangeBindActivity.class, "/activity/change_bind", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/change_bind_detail", RouteMeta.build(RouteType.ACTIVITY, ChangeBindDetailActivity.class, "/activity/change_bind_detail", "activity", null, -1, Integer.MIN_VALUE));
    // Under the change_bind prefix, this key opens ActReasonForReplacement, a class whose name
    // shares no wording with the key. As with the other mismatched entries, search for the exact
    // key string, letter order included.
    atlas.put("/activity/change_bind_repalcement", RouteMeta.build(RouteType.ACTIVITY, ActReasonForReplacement.class, "/activity/change_bind_repalcement", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/change_machine_detail", RouteMeta.build(RouteType.ACTIVITY, ChangeMachineDetailActivity.class, "/activity/change_machine_detail", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/change_mobile", RouteMeta.build(RouteType.ACTIVITY, ChangeMobileActivity.class, "/activity/change_mobile", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/change_mobile_done", RouteMeta.build(RouteType.ACTIVITY, ChangeMobileDoneActivity.class, "/activity/change_mobile_done", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/change_record_list", RouteMeta.build(RouteType.ACTIVITY, ChangeOrderRecordListActivity.class, "/activity/change_record_list", "activity", null, -1, Integer.MIN_VALUE));
    // Three similar keys lead to three different classes. client_data_info opens
    // ClientDataActivity, client_partner_data_info on the next line opens DataInfoActivity, and
    // partner_data_info further down opens PartnerDataActivity. Keys are plain strings, so
    // swapping one of them sends navigation to a different screen with no compile-time error.
    atlas.put("/activity/client_data_info", RouteMeta.build(RouteType.ACTIVITY, ClientDataActivity.class, "/activity/client_data_info", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/client_partner_data_info", RouteMeta.build(RouteType.ACTIVITY, DataInfoActivity.class, "/activity/client_partner_data_info", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/close_account", RouteMeta.build(RouteType.ACTIVITY, ActivityCloseAccount.class, "/activity/close_account", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/commit_product_order", RouteMeta.build(RouteType.ACTIVITY, CommitProductOrderActivity.class, "/activity/commit_product_order", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/cumulative_income", RouteMeta.build(RouteType.ACTIVITY, CumulativeIncomeActivity.class, "/activity/cumulative_income", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/deduction_management", RouteMeta.build(RouteType.ACTIVITY, DeductionManagementActivity.class, "/activity/deduction_management", "activity", null, -1, Integer.MIN_VALUE));
    // deduction_setting and deduction_setting_result are separate keys. Lookup is exact, so one
    // key being a prefix of the other has no effect on which entry is found.
    atlas.put("/activity/deduction_setting", RouteMeta.build(RouteType.ACTIVITY, DeductionSettingActivity.class, "/activity/deduction_setting", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/deduction_setting_result", RouteMeta.build(RouteType.ACTIVITY, DeductionSettingResultActivity.class, "/activity/deduction_setting_result", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/deliver_machine", RouteMeta.build(RouteType.ACTIVITY, DeliverMachineActivity.class, "/activity/deliver_machine", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/details_of_bill", RouteMeta.build(RouteType.ACTIVITY, DetailsOfBillActivity.class, "/activity/details_of_bill", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/details_of_monthly_income", RouteMeta.build(RouteType.ACTIVITY, DetailsOfMonthlyIncomeActivity.class, "/activity/details_of_monthly_income", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/feed_back", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/activity/feed_back", "activity", null, -1, Integer.MIN_VALUE));
    // The two forget_pwd keys share a prefix and differ only in their last word; each opens the
    // class whose name carries that same last word.
    atlas.put("/activity/forget_pwd_set_phone", RouteMeta.build(RouteType.ACTIVITY, ForgetPwdSetPhoneActivity.class, "/activity/forget_pwd_set_phone", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/forget_pwd_set_pwd", RouteMeta.build(RouteType.ACTIVITY, ForgetPwdSetPwdActivity.class, "/activity/forget_pwd_set_pwd", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/full_bill", RouteMeta.build(RouteType.ACTIVITY, FullBillActivity.class, "/activity/full_bill", "activity", null, -1, Integer.MIN_VALUE));
    // giftbag is written without an underscore between its words, unlike most keys here, and
    // callers must match that form.
    atlas.put("/activity/giftbag", RouteMeta.build(RouteType.ACTIVITY, GiftBagActivity.class, "/activity/giftbag", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/gold_coin_detail", RouteMeta.build(RouteType.ACTIVITY, GoldCoinDetailActivity.class, "/activity/gold_coin_detail", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/gold_coin_list_activity", RouteMeta.build(RouteType.ACTIVITY, GoldCoinListActivity.class, "/activity/gold_coin_list_activity", "activity", null, -1, Integer.MIN_VALUE));
    // The bare "/activity/identify" key opens IdentifyIdCardTwoActivity, while "identify_bank"
    // opens IdentifyBankTwoActivity. Neither key contains the "Two" of its class name, so a lookup
    // rebuilt from a class name misses both.
    atlas.put("/activity/identify", RouteMeta.build(RouteType.ACTIVITY, IdentifyIdCardTwoActivity.class, "/activity/identify", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/identify_bank", RouteMeta.build(RouteType.ACTIVITY, IdentifyBankTwoActivity.class, "/activity/identify_bank", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/inventory_record_activity", RouteMeta.build(RouteType.ACTIVITY, InventoryRecordAct.class, "/activity/inventory_record_activity", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/inviting_partners", RouteMeta.build(RouteType.ACTIVITY, InvitingPartnersActivity.class, "/activity/inviting_partners", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/leader_board", RouteMeta.build(RouteType.ACTIVITY, LeaderboardActivity.class, "/activity/leader_board", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/activity/login", "activity", null, -1, Integer.MIN_VALUE));
    // machine_operation opens MachineOperationDoneActivity, and machine_operation_detail on the
    // next line opens MachineOperationDetailActivity. The shorter key, not a "_done" key, reaches
    // the Done class.
    atlas.put("/activity/machine_operation", RouteMeta.build(RouteType.ACTIVITY, MachineOperationDoneActivity.class, "/activity/machine_operation", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/machine_operation_detail", RouteMeta.build(RouteType.ACTIVITY, MachineOperationDetailActivity.class, "/activity/machine_operation_detail", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/machine_product_list_activity", RouteMeta.build(RouteType.ACTIVITY, MachineProductListActivity.class, "/activity/machine_product_list_activity", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/machine_purchase", RouteMeta.build(RouteType.ACTIVITY, MachinePurchaseActivity.class, "/activity/machine_purchase", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/machine_scan_result", RouteMeta.build(RouteType.ACTIVITY, MachineScanResultActivity.class, "/activity/machine_scan_result", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/machine_type", RouteMeta.build(RouteType.ACTIVITY, MachineTypeActivity.class, "/activity/machine_type", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/activity/main", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/merchant_development", RouteMeta.build(RouteType.ACTIVITY, MerchantdevelopmentActivity.class, "/activity/merchant_development", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/my_address_list", RouteMeta.build(RouteType.ACTIVITY, MyAddressListActivity.class, "/activity/my_address_list", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/my_bank", RouteMeta.build(RouteType.ACTIVITY, MyBankActivity.class, "/activity/my_bank", "activity", null, -1, Integer.MIN_VALUE));
    // my_client_detail opens MyClientDetailTwoActivity, and my_client_maintain opens
    // ClientMaintainActivity, whose name lacks the My prefix. my_wallet_two below is the only key
    // here that carries the "two" found in several class names.
    atlas.put("/activity/my_client_detail", RouteMeta.build(RouteType.ACTIVITY, MyClientDetailTwoActivity.class, "/activity/my_client_detail", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/my_client_list", RouteMeta.build(RouteType.ACTIVITY, MyClientListActivity.class, "/activity/my_client_list", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/my_client_maintain", RouteMeta.build(RouteType.ACTIVITY, ClientMaintainActivity.class, "/activity/my_client_maintain", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/my_gold_coin", RouteMeta.build(RouteType.ACTIVITY, MyGoldCoinActivity.class, "/activity/my_gold_coin", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/my_machine", RouteMeta.build(RouteType.ACTIVITY, MyMachineActivity.class, "/activity/my_machine", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/my_partner_list", RouteMeta.build(RouteType.ACTIVITY, MyPartnerListActivity.class, "/activity/my_partner_list", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/my_wallet_two", RouteMeta.build(RouteType.ACTIVITY, MyWalletTwoActivity.class, "/activity/my_wallet_two", "activity", null, -1, Integer.MIN_VALUE));
    // new_agent, new_agent_open and new_agent_open_detail each map to their own class. A key added
    // to this chain must still be distinct, or its put replaces the earlier value.
    atlas.put("/activity/new_agent", RouteMeta.build(RouteType.ACTIVITY, NewAgentActivity.class, "/activity/new_agent", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/new_agent_open", RouteMeta.build(RouteType.ACTIVITY, NewAgentOpenActivity.class, "/activity/new_agent_open", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/new_agent_open_detail", RouteMeta.build(RouteType.ACTIVITY, NewAgentOpenDetailActivity.class, "/activity/new_agent_open_detail", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/notification_list", RouteMeta.build(RouteType.ACTIVITY, NotificationListTwoActivity.class, "/activity/notification_list", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/organization_bad_machine", RouteMeta.build(RouteType.ACTIVITY, OrganizationBadMachineActivity.class, "/activity/organization_bad_machine", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/organization_change_bind_order_list", RouteMeta.build(RouteType.ACTIVITY, OrganizationChangeBindOrderListActivity.class, "/activity/organization_change_bind_order_list", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/organization_deliver_new_machine", RouteMeta.build(RouteType.ACTIVITY, OrganizationDeliverNewMachineActivity.class, "/activity/organization_deliver_new_machine", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/organization_in_out_request", RouteMeta.build(RouteType.ACTIVITY, OrganizationInOutRequestActivity.class, "/activity/organization_in_out_request", "activity", null, -1, Integer.MIN_VALUE));
    // organization_machine_change opens OrganizationMachineChangeActivity, but the _order_list key
    // on the next line opens OrganizationChangeMachineOrderListActivity, with Change and Machine
    // swapped. Keep that in mind when matching the nine organization keys to their classes.
    atlas.put("/activity/organization_machine_change", RouteMeta.build(RouteType.ACTIVITY, OrganizationMachineChangeActivity.class, "/activity/organization_machine_change", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/organization_machine_change_order_list", RouteMeta.build(RouteType.ACTIVITY, OrganizationChangeMachineOrderListActivity.class, "/activity/organization_machine_change_order_list", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/organization_machine_purchase_order_list", RouteMeta.build(RouteType.ACTIVITY, OrganizationMachinePurchaseOrderListActivity.class, "/activity/organization_machine_purchase_order_list", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/organization_new_machine_list", RouteMeta.build(RouteType.ACTIVITY, OrganizationNewMachineListActivity.class, "/activity/organization_new_machine_list", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/organization_prefecture", RouteMeta.build(RouteType.ACTIVITY, OrganizationPrefectureActivity.class, "/activity/organization_prefecture", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/partner_data_info", RouteMeta.build(RouteType.ACTIVITY, PartnerDataActivity.class, "/activity/partner_data_info", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/partner_detail", RouteMeta.build(RouteType.ACTIVITY, PartnerDetailTwoActivity.class, "/activity/partner_detail", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/partner_rate_detail", RouteMeta.build(RouteType.ACTIVITY, PartnerRateDetailActivity.class, "/activity/partner_rate_detail", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/performance_trend", RouteMeta.build(RouteType.ACTIVITY, PerformanceTrendActivity.class, "/activity/performance_trend", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/person_search", RouteMeta.build(RouteType.ACTIVITY, PersonSearchActivity.class, "/activity/person_search", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/personal_info", RouteMeta.build(RouteType.ACTIVITY, PersonalInfoActivity.class, "/activity/personal_info", "activity", null, -1, Integer.MIN_VALUE));
    // present_verification uses an underscore while presentresult on the next line does not. Each
    // must be passed with its own spelling. presentresult sorts after present_verification because
    // the underscore comes before lowercase letters in character order.
    atlas.put("/activity/present_verification", RouteMeta.build(RouteType.ACTIVITY, PresentVerificationActivity.class, "/activity/present_verification", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/presentresult", RouteMeta.build(RouteType.ACTIVITY, PresentResultActivity.class, "/activity/presentresult", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/purchase_order_detail", RouteMeta.build(RouteType.ACTIVITY, PurchaseOrderDetailActivity.class, "/activity/purchase_order_detail", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/purchase_order_list", RouteMeta.build(RouteType.ACTIVITY, PurchaseOrderListActivity.class, "/activity/purchase_order_list", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/rate_change", RouteMeta.build(RouteType.ACTIVITY, RateChangeActivity.class, "/activity/rate_change", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/rate_change_detail", RouteMeta.build(RouteType.ACTIVITY, RateChangeDetailActivity.class, "/activity/rate_change_detail", "activity", null, -1, Integer.MIN_VALUE));
    // register_set_pwd opens RegisterSettingPwdActivity, so the key's "set" corresponds to
    // "Setting" in the class name.
    atlas.put("/activity/register", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/activity/register", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/register_set_pwd", RouteMeta.build(RouteType.ACTIVITY, RegisterSettingPwdActivity.class, "/activity/register_set_pwd", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/reward_activitys_list_activity", RouteMeta.build(RouteType.ACTIVITY, RewardActivitysListActivity.class, "/activity/reward_activitys_list_activity", "activity", null, -1, Integer.MIN_VALUE));
    // scan opens ScanActivity and scan_code opens MachineScanCodeActivity. The keys share a prefix
    // but lead to separate classes, so a caller that passes only "/activity/scan" reaches the
    // first screen, not the machine scan one.
    atlas.put("/activity/scan", RouteMeta.build(RouteType.ACTIVITY, ScanActivity.class, "/activity/scan", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/scan_code", RouteMeta.build(RouteType.ACTIVITY, MachineScanCodeActivity.class, "/activity/scan_code", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/service_order", RouteMeta.build(RouteType.ACTIVITY, ServiceOrderActivity.class, "/activity/service_order", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/set_pay_pwd", RouteMeta.build(RouteType.ACTIVITY, SetPayPwdActivity.class, "/activity/set_pay_pwd", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/activity/setting", "activity", null, -1, Integer.MIN_VALUE));
    // The key ends in "details" while the class ends in "Detail". The key is matched as written,
    // and nothing derives it from the class.
    atlas.put("/activity/system_message_details", RouteMeta.build(RouteType.ACTIVITY, SystemMessageDetailActivity.class, "/activity/system_message_details", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/transfer_merchant", RouteMeta.build(RouteType.ACTIVITY, TransferMerchantActivity.class, "/activity/transfer_merchant", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/transfer_merchant_suc", RouteMeta.build(RouteType.ACTIVITY, TransferMerchantSucActivity.class, "/activity/transfer_merchant_suc", "activity", null, -1, Integer.MIN_VALUE));
    atlas.put("/activity/web", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/activity/web", "activity", null, -1, Integer.MIN_VALUE));
    // This is the last entry in character order, so a new key sorting after "withdrawals" goes
    // below it. Every target class here is imported at the top of the file, so a new route needs a
    // matching import or a fully qualified class name.
    atlas.put("/activity/withdrawals", RouteMeta.build(RouteType.ACTIVITY, WithdrawalsActivity.class, "/activity/withdrawals", "activity", null, -1, Integer.MIN_VALUE));
  }
}

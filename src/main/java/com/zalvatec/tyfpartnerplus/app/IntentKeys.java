/*
 * Collects the string keys that screens use to put and read Intent or Bundle extras when one page
 * opens another. A value must be identical on both sides of a hand-off. No two constants here
 * share a value, so extras put into one Bundle under different keys never overwrite each other.
 * Some fields are declared without final, so reassigning one at runtime would change the key for
 * every later put and get.
 */
package com.zalvatec.tyfpartnerplus.app;

/**
 * 功能描述:页面和页面跳转的key
 */
public class IntentKeys {

	public static final String MACHINE_CHANGE_TYPE = "machine_change_type";

	/*机具入库出库*/
	public static final String ORGANIZATION_IN_OUT_REQUEST_TYPE = "organization_in_out_request_type";
	/**
	 * Request-type and order-type keys come in pairs here and again for the machine change,
	 * change-bind and purchase groups below. The two values in each pair differ only in the
	 * request or order word.
	 */
	public static final String ORGANIZATION_IN_OUT_ORDER_TYPE = "organization_in_out_order_type";

	public static String ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE = "organization_machine_change_request_type";
	public static String ORGANIZATION_MACHINE_CHANGE_ORDER_TYPE = "organization_machine_change_order_type";

	public static String ORGANIZATION_CHANGE_BIND_REQUEST_TYPE = "organization_change_bind_request_type";
	public static String ORGANIZATION_CHANGE_BIND_ORDER_TYPE = "organization_change_bind_order_type";

	public static String ORGANIZATION_MACHINE_PURCHASE_REQUEST_TYPE = "organization_machine_purchase_request_type";
	public static String ORGANIZATION_MACHINE_PURCHASE_ORDER_TYPE = "organization_machine_purchase_order_type";
	public static String PRODUCT_INFO_KEY = "product_info_key";
	public static final String PRODUCT_PURCHASE_COUNT_KEY = "product_purchase_count_key";


	public static final String AVAILABLE_GOLD_KEY = "available_gold_key";

	public static final String PAY_WAY_KEY = "pay_way_key";
	public static final String IN_OUT_REQUEST_DETAIL_TYPE_KEY = "in_out_request_detail_type_key";

	public static final String PURCHASE_ORDER_REQUEST_TYPE = "purchase_order_request_type";
	public static final String PURCHASE_ORDER_SN_KEY = "purchase_order_sn_key";
	public static final String PURCHASE_ORDER_LIST_REQUEST_TYPE = "purchase_order_list_request_type";
	public static final String PURCHASE_ORDER_LIST_ORDER_TYPE = "purchase_order_list_order_type";

	/**
	 * The deliver keys share one prefix, and ORGANIZATION_NEW_MACHINE_DELIVER_ORDER_ID is the only
	 * one in this group declared without final.
	 */
	public static final String ORGANIZATION_NEW_MACHINE_DELIVER_TYPE = "organization_new_machine_deliver_type";
	public static final String ORGANIZATION_NEW_MACHINE_DELIVER_SN = "organization_new_machine_deliver_sn";
	public static final String ORGANIZATION_NEW_MACHINE_DELIVER_QUANTITY = "organization_new_machine_deliver_quantity";
	public static final String ORGANIZATION_NEW_MACHINE_LIST_KEY = "organization_new_machine_list_key";
	public static String ORGANIZATION_NEW_MACHINE_DELIVER_ORDER_ID = "organization_new_machine_deliver_order_id";
	public static final String ORGANIZATION_NEW_MACHINE_DELIVER_EXPRESS_TYPE = "organization_new_machine_deliver_express_type";
	public static final String ORGANIZATION_NEW_MACHINE_DELIVER_PURCHASE_ORDER_BEAN_KEY = "organization_new_machine_deliver_purchase_order_bean_key";
	public static final String COMMIT_ORDER_SELECT_ADDRESS_KEY = "commit_order_select_address_key";
	public static final String ADDRESS_KEY = "address_key";
	public static final String ADDRESS_NONE = "address_none";
	public static final String FROM_REGISTER = "from_register";
	public static String SETTING_PAY_PWD = "setting_pay_pwd";
	public static String REGISTER_PARAMS_INFO = "register_params_info";
	/**
	 * Its value equals AppConstants.MOBILE_KEY_NAME, but that constant names a SharedPreferences
	 * entry. Extras and preferences are separate stores, so the two never clash.
	 */
	public static String MOBILE_KEY = "mobile_key";
	public static String SETTING_PHONE_TITLE_KEY = "setting_phone_title_key";
	public static String IDENTIFY_PARAMS = "identify_params";
	public static String CHANGE_MOBILE_OLD = "change_mobile_old";
	public static String CHANGE_MOBILE_ID_CARD = "change_mobile_id_card";
	public static final String CHANGE_MOBILE_OLD_CAPTCHA_KEY = "change_mobile_old_captcha_key";
	public static final String CHANGE_MOBILE_OLD_PHONE_KEY = "change_mobile_old_phone_key";
	public static String MACHINE_BOX_KEY = "machine_box_key";
	public static final String SEARCH_PARTNER = "search_partner";
	public static final String MACHINE_ORDER_ID_KEY = "machine_order_id_key";
	public static final String MACHINE_ORDER_TYPE_KEY = "machine_order_type_key";
	public static final String MACHINE_OPERATION_TYPE = "machine_operation_type";
	public static final String MACHINE_ENTITY_KEY = "machine_entity_key";
	public static String CHANGE_BIND_ID_KEY = "change_bind_id_key";
	public static final String CLIENT_PARTNER_DATA = "client_partner_data";
	public static final String CLIENT_DETAIL_DATA = "client_detail_data";
	public static final String PARTNER_DETAIL_DATA = "partner_detail_data";
	public static final String PARTNER_DETAIL_MONTH_KEY = "partner_detail_month_key";
	public static final String DATA_INFO_CLIENT_PARTNER_TYPE_KEY = "data_info_client_partner_type_key";
	public static final String DATA_INFO_PAGE_ORDER_TYPE_KEY = "data_info_page_order_type_key";
	public static final String DATA_TREND_PAGE_ORDER_TYPE_KEY = "data_trend_page_order_type_key";
	public static final String ADDRESS_COME_SOURCE_KEY = "address_come_source_key";
	public static final String CHANGE_BIND_DETAIL_ENTITY_KEY = "change_bind_detail_entity_key";
	public static final String WEB_TITLE_KEY = "web_title_key";
	public static final String WEB_TYPE_KEY = "web_type_key";
	public static final String WEB_URL_KEY = "web_url_key";
	public static final String WEB_ID_KEY = "web_id_key";
	public static String ORGANIZATION_MACHINE_CHANGE_DELIVER_PARTNER = "organization_machine_change_deliver_partner";
	public static final String GOLD_COIN_LIST_TYPE_KEY = "gold_coin_list_type_key";
	public static final String GOLD_COIN_ITEM_ID_KEY = "gold_coin_item_id_key";
	public static final String ORGANIZATION_MACHINE_CHANGE_DELIVER_PHONE_KEY = "organization_machine_change_deliver_phone_key";
	public static final String MACHINE_SCAN_TYPE = "machine_scan_type";

	/**
	 * These keys share the search_partner prefix with SEARCH_PARTNER but have distinct values, so
	 * they can sit in the same Bundle alongside it.
	 */
	public static final String PARTNER_SEARCH_TYPE = "partner_search_type";
	public static final String SEARCH_PARTNER_ID_KEY = "search_partner_id_key";
	public static final String SEARCH_PARTNER_MOBILE_KEY = "search_partner_mobile_key";
	public static final String SEARCH_PARTNER_NAME_KEY = "search_partner_name_key";
	public static final String ACTIVITY_DATA_EXPIRED_TYPE = "activity_data_expired_type";
	public static final String ACTIVITYS_GOODS_ID = "activitys_goods_id";
	/**
	 * Keys are case-sensitive, so the reading side must match this mixed-case value exactly.
	 */
	public static final String ACTIVITYS_GOODS_FIRST_INSTITUTION_ID = "activitys_goods_firstInstitutionId";
	public static final String CLIENT_TEL_KEY = "client_tel_key";
	public static final String STEP_VALUE_KEY = "step_value_key";
	/**
	 * BUNDLE1 to BUNDLE6 carry no meaning in their values. What each one holds is decided by the
	 * screens that use it, so sender and receiver must agree on the number.
	 */
	public static final String BUNDLE1 = "bundle1";
	public static final String BUNDLE2 = "bundle2";
	public static final String BUNDLE3 = "bundle3";
	public static final String BUNDLE4 = "bundle4";
	public static final String BUNDLE5 = "bundle5";
	public static final String BUNDLE6 = "bundle6";

}

/*
 * Defines the string tags that route org.simple.eventbus EventBus posts to subscribers. A post
 * reaches only subscribers whose tag matches exactly, so the string values, not the constant
 * names, must stay in sync.
 */
package com.zalvatec.tyfpartnerplus.app;

public interface EventTags {
	String UPDATE_MOBILE = "update_mobile";
	/**
	 * GlobalHttpHandlerImpl posts false under this tag when the server returns code 7 and the user
	 * is sent back to the login screen.
	 */
	String UPDATE_MINE_UI = "update_mine_ui";
	String UPDATE_NEW_AGENT = "UPDATE_NEW_AGENT";

    //机具
    String UPDATE_MACHINE_LIST = "update_machine_list";
    String UPDATE_ORGANIZATION_BAD_LIST = "update_organization_bad_list";
    String UPDATE_CHANGE_BIND_DETAIL = "update_change_bind_detail";
    String UPDATE_CHANGE_MACHINE_DETAIL = "update_change_machine_detail";
    String UPDATE_PURCHASE_ORDER_DETAIL = "update_purchase_order_detail";

    //home
    String HOME_JUMP_TO_DATA = "home_jump_to_data";
    String UPDATE_USER_ICON = "update_user_icon";
    String UPDATE_HOME_NOTICE = "update_home_notice";

    String MACHINE_SCAN_RESULT = "machine_scan_result";
    String END_THE_TRANSACTION = "end_the_transaction";
    String UPDATA_PURCHASE_ORDER = "UPDATA_PURCHASE_ORDER";

    String BIND_BANKCARD_SUCCESS="bind_bankcrad_success";
    String WITHDRAW_SUCCESS_FINISH_OTHER = "WITHDRAW_SUCCESS_FINISHOTHER";

    String REFRESH_WALLET_UI="REFRESH_WALLET_UI";
    String UPDATE_RATE_CANCEL = "UPDATE_RATE_CANCEL";
    String DEDUCTION_SETTING_RESULT = "DEDUCTION_SETTING_RESULT";
    String MACHINE_GOBACK_SUCCESS = "MACHINE_GOBACK_SUCCESS";

}

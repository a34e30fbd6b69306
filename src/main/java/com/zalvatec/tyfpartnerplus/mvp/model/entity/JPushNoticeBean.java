package com.zalvatec.tyfpartnerplus.mvp.model.entity;

/**
 * 推送通知, the same record as a notification
 */
public class JPushNoticeBean extends NotificationBean {

}

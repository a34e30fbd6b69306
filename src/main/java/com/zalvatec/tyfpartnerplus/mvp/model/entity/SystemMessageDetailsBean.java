package com.zalvatec.tyfpartnerplus.mvp.model.entity;

/**
 * 系统消息详情
 */
public class SystemMessageDetailsBean extends NotificationBean {

}

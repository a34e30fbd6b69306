/*
 * Adds receiveId to every field inherited from NotificationBean; it is null when not filled.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

/**
 * 系统通知
 */
public class SystemNotifiactionBean extends NotificationBean {
    private String receiveId;

    public String getReceiveId() {
        return receiveId;
    }
}

/*
 * Holds one notification as fields that can only be read, except status, which setStatus lets a
 * caller change after the bean is filled. SystemNotifiactionBean and SystemMessageDetailsBean
 * extend it and inherit every field.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

/**
 * 通知; extendedField is a JSON object whose keys depend on type
 */
public class NotificationBean {
    private int id;
    private int type;
    private String typeName;
    private String title;
    private String detail;
    private long createTime;
    private int status;
    /**
     * Declared as Object, so a caller must check its runtime type or cast it before reading any
     * key.
     */
    private Object extendedField;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }

    /**
     * This is the only setter, so status is the one field a caller can change on a loaded bean.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public Object getExtendedField() {
        return extendedField;
    }
}

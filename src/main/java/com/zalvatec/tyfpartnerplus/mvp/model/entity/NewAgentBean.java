/*
 * Holds a new partner's id, name, phone, icon URL and checkTime as Strings. Because it is
 * Serializable, it can be passed whole in an Intent or Bundle.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

import java.io.Serializable;

/**
 * 新伙伴
 */
public class NewAgentBean implements Serializable {
    private String id;
    private String realname;
    private String mobile;
    private String icon;
    private String checkTime;

    public String getId() {
        return id;
    }

    public String getRealname() {
        return realname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getIcon() {
        return icon;
    }

    public String getCheckTime() {
        return checkTime;
    }
}

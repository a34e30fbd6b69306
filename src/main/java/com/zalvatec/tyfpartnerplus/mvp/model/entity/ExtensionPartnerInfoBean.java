/*
 * Holds one partner's name, phone, icon URL, referKey and jumpUrl as read-only Strings. There is
 * no constructor or setter, so the fields stay null unless reflection fills them.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

/**
 * 推广伙伴信息
 */
public class ExtensionPartnerInfoBean {
    private String realName;
    private String mobile;
    private String icon;
    private String referKey;
    private String jumpUrl;

    public String getRealName() {
        return realName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getIcon() {
        return icon;
    }

    public String getReferKey() {
        return referKey;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}

/*
 * Bundles a ListStandTypeBean with two float share fees and an int authority tag. As a
 * Serializable object it can be passed whole through an Intent or Bundle. The constructor leaves
 * partnerId unset, so it is filled only through setPartnerId.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

import java.io.Serializable;

public class AgentDetailBean implements Serializable {

    private String partnerId;
    private ListStandTypeBean info;
    private float shareFee1;
    private float shareFee2;
    private int authorityTag;

    public AgentDetailBean(ListStandTypeBean info, float shareFee1, float shareFee2, int authorityTag) {
        this.info = info;
        this.shareFee1 = shareFee1;
        this.shareFee2 = shareFee2;
        this.authorityTag = authorityTag;
    }

    public ListStandTypeBean getInfo() {
        return info;
    }

    public void setInfo(ListStandTypeBean info) {
        this.info = info;
    }

    public float getShareFee1() {
        return shareFee1;
    }

    public void setShareFee1(float shareFee1) {
        this.shareFee1 = shareFee1;
    }

    public float getShareFee2() {
        return shareFee2;
    }

    public void setShareFee2(float shareFee2) {
        this.shareFee2 = shareFee2;
    }

    public int getAuthorityTag() {
        return authorityTag;
    }

    public void setAuthorityTag(int authorityTag) {
        this.authorityTag = authorityTag;
    }

    public String getPartnerId() {
        // Maps an unset or null partnerId to an empty string, so callers get "" instead of null,
        // for example right after construction.
        return partnerId == null ? "" : partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }
}

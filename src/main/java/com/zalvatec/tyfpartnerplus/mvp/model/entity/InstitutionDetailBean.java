/*
 * Holds two counts as int and three figures as String behind plain accessors that return fields
 * unchanged, so an unset count reads 0 and an unset string reads null.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

public class InstitutionDetailBean {
    private String allActive;
    private String subAllmoneryByM;

    public String getAllActive() {
        return allActive;
    }

    public void setAllActive(String allActive) {
        this.allActive = allActive;
    }

    public String getSubAllmoneryByM() {
        return subAllmoneryByM;
    }

    public void setSubAllmoneryByM(String subAllmoneryByM) {
        this.subAllmoneryByM = subAllmoneryByM;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getSubcount() {
        return subcount;
    }

    public void setSubcount(int subcount) {
        this.subcount = subcount;
    }

    /**
     * Primitive ints default to 0, so getCount and getSubcount cannot tell an absent count from a
     * true zero.
     */
    private int count;
    private int subcount;
    private String subAllActivateByM;

    public String getSubAllActivateByM() {
        return subAllActivateByM;
    }

    public void setSubAllActivateByM(String subAllActivateByM) {
        this.subAllActivateByM = subAllActivateByM;
    }


}

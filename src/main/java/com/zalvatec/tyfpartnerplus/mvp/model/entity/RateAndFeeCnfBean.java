/*
 * Holds a rate and fee configuration: a list of rate items, the rate names sorted into standard
 * and unStandard groups, two share fees, and two int switches. The two name-list getters never
 * return null, while getList passes its field through unchanged and can.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class RateAndFeeCnfBean {


    /**
     * "list":[{"id":1,"key":"超级结算","value":"100","jump":0,"isHeadLine":0,"topId":2},
     * {"id":2,"key":"T0-1%费率","value":"20","jump":0,"isHeadLine":0,"topId":3},
     * {"id":12,"key":"T0-2%费率","value":"10","jump":0,"isHeadLine":0},
     * {"id":4,"key":"T1费率","value":"","jump":10,"isHeadLine":1}],
     * "standard":["超级结算","T0-1%费率"],
     * "unStandard":["T0-2%费率","T1费率","T0积分"],
     * "businessConfig": "0"   //业务配置开关  1打开  0关闭
     */

    private List<ListStandTypeBean> list;
    private List<String> standard;
    private List<String> unStandard;
    private float shareFee1;//直属一阶分润
    private float shareFee2;//其他二代
    /**
     * An unset instance keeps 0 in both switches, which by these comments means unbinding is
     * allowed and business configuration is off.
     */
    private int unbindAuth;//去解绑权限  1 没有 0 有
    private int businessConfig;//业务配置开关  1打开  0关闭

    /**
     * Returns null when no list was set, unlike getStandard and getUnStandard, so callers must
     * check before iterating.
     */
    public List<ListStandTypeBean> getList() {
        return list;
    }

    public void setList(List<ListStandTypeBean> list) {
        this.list = list;
    }

    public List<String> getStandard() {
        // When standard is null, a new empty list is returned each call and is not stored, so
        // anything added to it is lost; use setStandard to keep names.
        if (standard == null) {
            return new ArrayList<>();
        } else {
            return standard;
        }
    }

    public void setStandard(List<String> standard) {
        this.standard = standard;
    }

    public List<String> getUnStandard() {
        if (unStandard == null) {
            return new ArrayList<>();
        } else {
            return unStandard;
        }

    }

    public void setUnStandard(List<String> unStandard) {
        this.unStandard = unStandard;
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

    public int getUnbindAuth() {
        return unbindAuth;
    }

    public void setUnbindAuth(int unbindAuth) {
        this.unbindAuth = unbindAuth;
    }

    public int getBusinessConfig() {
        return businessConfig;
    }

    public void setBusinessConfig(int businessConfig) {
        this.businessConfig = businessConfig;
    }
}

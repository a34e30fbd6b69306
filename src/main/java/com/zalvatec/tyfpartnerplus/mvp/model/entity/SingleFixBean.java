/*
 * Serializable holder of two int config values and two boxed Double values. standard and
 * unStandard are Double objects, so they stay null until set, and unboxing either one into a
 * double while null throws NullPointerException. The int fields default to 0.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

import java.io.Serializable;

public class SingleFixBean implements Serializable {
    private int businessConfig;
    private Double standard;
    private Double unStandard;

    public int getBusinessConfig() {
        return businessConfig;
    }

    public void setBusinessConfig(int businessConfig) {
        this.businessConfig = businessConfig;
    }

    public Double getStandard() {
        return standard;
    }

    public void setStandard(Double standard) {
        this.standard = standard;
    }

    public Double getUnStandard() {
        return unStandard;
    }

    public void setUnStandard(Double unStandard) {
        this.unStandard = unStandard;
    }

    public int getUnbindAuthConfig() {
        return unbindAuthConfig;
    }

    public void setUnbindAuthConfig(int unbindAuthConfig) {
        this.unbindAuthConfig = unbindAuthConfig;
    }

    private int unbindAuthConfig;

}

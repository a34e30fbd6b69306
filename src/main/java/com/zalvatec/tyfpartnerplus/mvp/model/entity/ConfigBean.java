/*
 * Holds two settings: modifyFlag, a String that reads null until set, and unbindAuth, an int that
 * reads 0 until set.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

public class ConfigBean {

    private String modifyFlag;
    private int unbindAuth;

    public int getUnbindAuth() {
        return unbindAuth;
    }

    public void setUnbindAuth(int unbindAuth) {
        this.unbindAuth = unbindAuth;
    }

    public String getModifyFlag() {
        return modifyFlag;
    }

    public void setModifyFlag(String modifyFlag) {
        this.modifyFlag = modifyFlag;
    }
}

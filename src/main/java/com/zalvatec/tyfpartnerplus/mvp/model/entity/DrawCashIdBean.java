/*
 * Holds a single String, drawCashId, which reads null until setDrawCashId stores a value.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

public class DrawCashIdBean {

    private String drawCashId;

    public String getDrawCashId() {
        return drawCashId;
    }

    public void setDrawCashId(String drawCashId) {
        this.drawCashId = drawCashId;
    }

}

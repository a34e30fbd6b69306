/*
 * Holds a recognized name and ID number as strings; both are null until filled reflectively.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

/**
 * 身份证识别结果
 */
public class OcrIdCardBean {
    private String name;
    private String idcard;

    public String getName() {
        return name;
    }

    public String getIdcard() {
        return idcard;
    }
}

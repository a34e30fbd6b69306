/*
 * Holds an upload response with an int code, a message and a url. It only stores these values and
 * does not judge success itself.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

/**
 * 图片上传结果; code 200 is success
 */
public class UploadBean {
    private int code;
    private String msg;
    private String url;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getUrl() {
        return url;
    }
}

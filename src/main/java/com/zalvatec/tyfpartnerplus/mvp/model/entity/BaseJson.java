/*
 * Wraps a response made of a status code, two free-form payloads (data and expandData) and a
 * message. isSuccess treats code 0 as success and any other value, negatives included, as failure.
 * code and rtnInfo have no setters in this class.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

import java.io.Serializable;

public class BaseJson implements Serializable {
    private int code;    //0成功
    private Object data;    //额外的数据(many)
    private Object expandData;    //额外的数据(one)
    private String rtnInfo;    //提示信息
    public Object getExpandData() {
        return expandData;
    }
    public int getCode() {
        return code;
    }
    public String getRtnInfo() {
        return rtnInfo;
    }
    public Object getData() {
        return data;
    }
    public void setExpandData(Object expandData) {
        this.expandData = expandData;
    }
    public void setData(Object data) {
        this.data = data;
    }
    public boolean isSuccess(){
        return code == 0;
    }
}

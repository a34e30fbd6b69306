/*
 * The generic form of BaseJson, in which data is typed as T. It has no setters at all, and
 * isSuccess treats code 0 as success. Because of erasure, T is not recorded at run time on an
 * instance.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

import java.io.Serializable;

public class TypedBaseJson<T> implements Serializable {
    private int code;    //0成功
    private T data;    //额外的数据(many)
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
    public T getData() {
        return data;
    }

    public boolean isSuccess(){
        return code == 0;
    }
}

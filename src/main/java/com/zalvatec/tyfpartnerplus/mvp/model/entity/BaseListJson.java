package com.zalvatec.tyfpartnerplus.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The same envelope as BaseJson, with a page of T under data.list. isSuccess treats code 0 as
 * success.
 */
public class BaseListJson<T> implements Serializable {
    private int code;
    private DataBean<T> data;
    private String rtnInfo;

    public int getCode() {
        return code;
    }

    public DataBean<T> getData() {
        return data;
    }

    public String getRtnInfo() {
        return rtnInfo;
    }

    public boolean isSuccess() {
        return code == 0;
    }

    public static class DataBean<T> implements Serializable {
        private List<T> list;

        public List<T> getList() {
            return list;
        }
    }
}

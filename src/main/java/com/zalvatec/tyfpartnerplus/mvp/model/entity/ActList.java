/*
 * Holds one activity entry: an int id, a name and two URL strings. With only getters, nothing
 * outside the class can change them.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

/**
 * 礼包活动列表项
 */
public class ActList {
    private int id;
    private String name;
    private String showurl;
    private String url;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getShowurl() {
        return showurl;
    }

    public String getUrl() {
        return url;
    }
}

/*
 * Holds one menu entry: an int id, a display name and an icon URL, all read-only through getters.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

/**
 * 首页菜单
 */
public class Appmenu {
    private int id;
    private String name;
    private String iconUrl;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}

/*
 * Holds a name, an icon string and lasttime. lasttime is kept as a raw String and is never parsed
 * here.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

/**
 * 服务单
 */
public class ServiceSheet {
    private String name;
    private String icon;
    private String lasttime;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getLasttime() {
        return lasttime;
    }
}

package com.zalvatec.tyfpartnerplus.mvp.model.entity;

/**
 * 筛选标签: key and value go into the query, name is shown
 */
public class Note {
    private String name;
    private String key;
    private String value;

    public Note(String name, String key, String value) {
        this.name = name;
        this.key = key;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}

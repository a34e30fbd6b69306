/*
 * Holds one selectable provider: an int id, a name and an alias, all read-only through getters.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

/**
 * 可选的服务商
 */
public class CommitOrderServiceListBean {
    private int id;
    private String name;
    private String alias;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAlias() {
        return alias;
    }
}

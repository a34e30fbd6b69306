/*
 * One points record or month header for a sectioned list. SectionEntity carries the header flag
 * and text, while id, type, gold, description, source and the long creation time describe an
 * entry.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * 积分明细, grouped by month under header rows
 */
public class CoinListBean extends SectionEntity {
    private int id;
    private int type;
    private int gold;
    private String description;
    private String source;
    private long createTime;

    /**
     * Header rows are built through this constructor, and their entry fields stay at 0 or null.
     */
    public CoinListBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getGold() {
        return gold;
    }

    public String getDescription() {
        return description;
    }

    public String getSource() {
        return source;
    }

    public long getCreateTime() {
        return createTime;
    }
}

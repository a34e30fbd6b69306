/*
 * One row of a sectioned list, built on the SectionEntity base from BaseRecyclerViewAdapterHelper,
 * which records whether the row is a header and what its header string is. Header rows use only
 * that string, and item rows carry the order fields.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * 机具订单, grouped by month under header rows
 */
public class OrganizationOrderBean extends SectionEntity {
    private int id;
    private int type;
    private String name;
    private int quantity;
    private int status;
    private long createTime;

    /**
     * Every instance passes through this constructor. It sets only the header flag and string, so
     * id, type, quantity and status stay 0 and name stays null until they are filled separately.
     */
    public OrganizationOrderBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getStatus() {
        return status;
    }

    public long getCreateTime() {
        return createTime;
    }
}

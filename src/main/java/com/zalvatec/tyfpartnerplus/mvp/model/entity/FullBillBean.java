/*
 * Holds one page of bill rows plus hasNextPage, the only paging signal here. Each ListBean row has
 * an int id, an int type, a double money, a remark, a long creation time and extendedField.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 全部账单, one page
 */
public class FullBillBean {
    private List<ListBean> list;
    private boolean hasNextPage;

    public List<ListBean> getList() {
        return list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    /**
     * Rows are Serializable while FullBillBean is not, so a single row can be passed on its own.
     * Only id and extendedField have setters; the other fields stay as received.
     */
    public static class ListBean implements Serializable {
        private int id;
        private int type;
        private double money;
        private String remark;
        private long createTime;
        private String extendedField;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public double getMoney() {
            return money;
        }

        public String getRemark() {
            return remark;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getExtendedField() {
            return extendedField;
        }

        public void setExtendedField(String extendedField) {
            this.extendedField = extendedField;
        }
    }
}

/*
 * Builds header rows for a BaseRecyclerViewAdapterHelper sectioned list by handing the header flag
 * and title to SectionEntity.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * 机具采购订单
 */
public class MachinePurchaseOrderBean extends SectionEntity {

    /**
     * 嵌套列表 header 部分
     */
    public MachinePurchaseOrderBean(boolean isHeader, String header) {
        super(isHeader, header);
    }
}

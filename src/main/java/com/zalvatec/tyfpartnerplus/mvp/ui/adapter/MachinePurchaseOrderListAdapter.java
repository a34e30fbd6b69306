/*
 * Binds a sectioned list of machine purchase orders: header rows go to convertHead and all other
 * rows to convert, and each casts its entry to MachinePurchaseOrderBean and passes it to a
 * protected bind hook.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.MachinePurchaseOrderBean;

import java.util.List;

public class MachinePurchaseOrderListAdapter extends BaseSectionQuickAdapter {
    public MachinePurchaseOrderListAdapter(int layoutResId, int sectionHeadResId, List data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, SectionEntity item) {
        // Header entries must also be MachinePurchaseOrderBean instances, or this cast throws
        // ClassCastException.
        bindHeader(helper, (MachinePurchaseOrderBean) item);
    }

    protected void bindHeader(BaseViewHolder helper, MachinePurchaseOrderBean machinePurchaseOrderBean) {

    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (MachinePurchaseOrderBean) item);
    }

    protected void bindItem(BaseViewHolder helper, MachinePurchaseOrderBean machinePurchaseOrderBean) {

    }
}

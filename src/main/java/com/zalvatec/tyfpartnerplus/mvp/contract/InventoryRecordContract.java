/*
 * Pairs a view showing a list of inventory records with a model that fetches them by type, status
 * and page. All five arguments are strings, including pageNum and pageSize, so number formatting
 * is the caller's job.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.InventoryRecordBean;

import io.reactivex.Observable;

import java.util.List;

public interface InventoryRecordContract {
    public interface InventoryRecordView extends IView {
        void showInventoryRecords(List<InventoryRecordBean> beans);
    }
    public interface InventoryRecordModel extends IModel {

        Observable<BaseJson> fetchInventoryRecords(String vtype, String stype,
                                                   String status, String pageNum, String pageSize);
    }
}

/*
 * Pairs a view that only toggles an empty state with a model that queries one page by type,
 * status, level and date range, using boxed, nullable page and limit.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

public interface PageQueryContract {
    public interface PageQueryView extends IView {
        void showEmptyState(boolean isEmpty);
    }
    public interface PageQueryModel extends IModel {

        Observable<BaseJson> queryPage(String ctype,String orderStatus,String vlevel,String bpStartDate,String bpEndDate,Integer page,Integer limit);
    }
}

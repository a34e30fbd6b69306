/*
 * Pairs two Model queries with a View that shows a List of RateChangeBean. Both queries return an
 * Observable of BaseListJson typed to RateChangeBean, not the untyped BaseJson used elsewhere.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseListJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.RateChangeBean;

import io.reactivex.Observable;

import java.util.List;

public interface RateChangeContract {

    interface Model extends IModel {
        /**
         * All four arguments, pageNum included, are Strings, so a page number is passed as text.
         */
        Observable<BaseListJson<RateChangeBean>> queryRateChange(String oldRate, String newRate, String status, String pageNum);
        /**
         * Has the same signature as queryRateChange, so the two calls can be swapped without a
         * compile error.
         */
        Observable<BaseListJson<RateChangeBean>> queryRateChangeHistory(String oldRate, String newRate, String status, String pageNum);
    }

    interface View extends IView {
        void showRateChanges(List<RateChangeBean> list);
    }
}

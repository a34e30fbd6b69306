/*
 * Pairs two Model queries, one filtered and one without arguments, with a View that takes two
 * Strings.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

public interface RecordContract {

    interface Model extends IModel {
        Observable<BaseJson> queryRecords(int trade, String start);
        Observable<BaseJson> loadDefaultRecords();
    }

    interface View extends IView {
        /**
         * Takes plain Strings, success first and failure second, rather than a bean.
         */
        void showRecordResult(String success, String failure);
    }
}

/*
 * Gives the day and month pages one model with two calls of identical shape, and one view that
 * either shows a list or reports a failed load-more.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.GryjDataInfo;

import io.reactivex.Observable;

import java.util.List;

/**
 * Day and month performance pages. The presenter takes DataInfoPageContractView; the module and
 * factories name it View.
 */
public interface DataInfoPageContract {
    interface DataInfoPageContractView extends IView {
        void showDataList(List<GryjDataInfo> list);

        void showLoadMoreFailed();
    }

    interface View extends DataInfoPageContractView {
    }

    interface Model extends IModel {
        /**
         * userId is a String, while page and pageSize are ints with page first.
         */
        Observable<BaseJson> fetchDayData(String userId, int page, int pageSize);

        Observable<BaseJson> fetchMonthData(String userId, int page, int pageSize);
    }
}

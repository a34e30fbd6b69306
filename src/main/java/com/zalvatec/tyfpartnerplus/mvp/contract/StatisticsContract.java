/*
 * Pairs a view that shows a low-high range and one amount, all doubles, with a model that fetches
 * a summary and statistics, neither taking parameters.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

public interface StatisticsContract {
    public interface StatisticsView extends IView {
        void showRange(double low,double high);

        void showAmount(double amount);
    }
    public interface StatisticsModel extends IModel {

        Observable<BaseJson> fetchSummary();

        Observable<BaseJson> fetchStatistics();
    }
}

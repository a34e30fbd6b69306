/*
 * Pairs a Model with one query, taking two int arguments and returning an RxJava Observable of
 * BaseJson, with a View that shows a List of Huobanyjday or clears it.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.Huobanyjday;

import io.reactivex.Observable;

import java.util.List;

public interface DailyPartnerContract {

    interface Model extends IModel {
        /**
         * inLine and oid are both ints, so swapping them still compiles; the BaseJson must be
         * turned into a list before showDailyPartners is called.
         */
        Observable<BaseJson> queryDailyPartners(int inLine, int oid);
    }

    interface View extends IView {
        void showDailyPartners(List<Huobanyjday> list);
        /**
         * Empties the shown data without a new list; matches MonthlyPartnerContract.View.
         */
        void clearData();
    }
}

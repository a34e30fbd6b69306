/*
 * Declares a Model that fetches monthly records for an int partner id and year, and a View that
 * shows the Getgryjmonth list or an empty state.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.Getgryjmonth;

import io.reactivex.Observable;

import java.util.List;

public interface MonthRecordContract {
    interface View extends IView {
        void showMonthRecords(List<Getgryjmonth> records);

        void showEmpty();
    }

    interface Model extends IModel {
        Observable<BaseJson> fetchMonthRecords(int partnerId, int year);
    }
}

/*
 * Declares a Model that fetches daily records for an int partner id and pay month, and a View that
 * shows the Gryjday list and hides its loading dialog.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.Gryjday;

import io.reactivex.Observable;

import java.util.List;

public interface DailyRecordContract {
    interface View extends IView {
        void showDailyRecords(List<Gryjday> records);

        void hideLoadingDialog();
    }

    interface Model extends IModel {
        Observable<BaseJson> fetchDailyRecords(int partnerId,int payMonth);
    }
}

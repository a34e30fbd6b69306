package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.DetailsOfMonthlyIncomeBean;

import io.reactivex.Observable;

/**
 * Detail of one monthly income. The presenter takes DetailsOfMonthlyIncomeModel; the model, module and factories name it
 * DetailsOfMonthlyIncomeModel2.
 */
public interface DetailsOfMonthlyIncomeContract {
    interface DetailsOfMonthlyIncomeView extends IView {
        void showDetail(DetailsOfMonthlyIncomeBean bean);
    }

    interface DetailsOfMonthlyIncomeModel extends IModel {
        Observable<BaseJson> getMonthlyIncome(String yearMonth);
    }

    interface DetailsOfMonthlyIncomeModel2 extends DetailsOfMonthlyIncomeModel {
    }
}

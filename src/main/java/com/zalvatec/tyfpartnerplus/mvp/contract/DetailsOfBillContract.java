package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.DrawCashInfoBean;

import io.reactivex.Observable;

/**
 * Withdrawal detail of one bill. The presenter takes DetailsOfBillModel; the model, module and factories name it
 * DetailsOfBillModel2.
 */
public interface DetailsOfBillContract {
    interface DetailsOfBillView extends IView {
        void showDrawCashInfo(DrawCashInfoBean bean);
    }

    interface DetailsOfBillModel extends IModel {
        Observable<BaseJson> getBills(int page);
    }

    interface DetailsOfBillModel2 extends DetailsOfBillModel {
    }
}

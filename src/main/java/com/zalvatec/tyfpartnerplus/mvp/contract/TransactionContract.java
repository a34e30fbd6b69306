/*
 * Pairs five Model calls returning Observables of BaseJson with three View methods. Those methods
 * show a PartnerTransctionBean, a RateAndFeeCnfBean or an int code with a message.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.PartnerTransctionBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.RateAndFeeCnfBean;

import io.reactivex.Observable;

public interface TransactionContract {

    interface Model extends IModel {
        /**
         * The id is an int here but a String in queryRateAndFee and submitRateAndFee.
         */
        Observable<BaseJson> queryTransaction(int id);
        Observable<BaseJson> queryRateAndFee(String id);
        /**
         * status and extra are boxed Integer, so they can hold null, unlike the int ids elsewhere.
         */
        Observable<BaseJson> submitRateAndFee(String rate, String type, Integer status, Integer extra, String id);
        Observable<BaseJson> loadRateConfig();
        Observable<BaseJson> queryTransactionStatus(int id);
    }

    interface View extends IView {
        void showTransaction(PartnerTransctionBean data);
        void showRateAndFee(RateAndFeeCnfBean data);
        void showTransactionStatus(int code, String msg);
    }
}

/*
 * Pairs four Model calls with a View that shows an ApplyDrawcashBean, shows a loading dialog or
 * closes itself. Two of the calls return BaseJson. The other two return TypedBaseJson.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ApplyDrawcashBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.TypedBaseJson;

import io.reactivex.Observable;

public interface WithdrawContract {

    interface Model extends IModel {
        /**
         * Takes money as a double, while applyWithdraw and queryWithdrawRecord take it as a
         * String.
         */
        Observable<BaseJson> queryWithdrawFee(double money);
        /**
         * Only this call returns a typed TypedBaseJson; its ApplyDrawcashBean is what
         * showWithdrawResult takes.
         */
        Observable<TypedBaseJson<ApplyDrawcashBean>> applyWithdraw(String money, String pdCode);
        /**
         * start and end are Strings, and rate and status are ints.
         */
        Observable<BaseJson> queryWithdrawList(String start, String end, int rate, int status);
        Observable<TypedBaseJson> queryWithdrawRecord(String money, String channelCode, String finFlowTime, String finFeeRate);
    }

    interface View extends IView {
        void showWithdrawResult(ApplyDrawcashBean data);
        void showLoadingDialog();
        void closeView();
    }
}

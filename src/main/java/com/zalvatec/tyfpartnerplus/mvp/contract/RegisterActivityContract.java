/*
 * Pairs four Model calls with a View that shows a ProtocolEntity, a loading dialog and a route to
 * move to. Each call returns an Observable of its own typed result: RegisterSendCaptchaResult,
 * LoginResult, RegisterInfoValidateResult or CurrentVersionResult. These are typed results, not
 * BaseJson.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.CurrentVersionResult;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.LoginResult;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ProtocolEntity;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.RegisterInfoValidateResult;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.RegisterSendCaptchaResult;

import io.reactivex.Observable;

public interface RegisterActivityContract {

    interface Model extends IModel {
        Observable<RegisterSendCaptchaResult> sendCaptcha(String phone);
        /**
         * Takes a phone and a validCode, both Strings, in that order.
         */
        Observable<LoginResult> login(String phone, String validCode);
        /**
         * Takes the same phone and validCode as login, plus a logicNumber String.
         */
        Observable<RegisterInfoValidateResult> validateRegisterInfo(String phone, String validCode, String logicNumber);
        Observable<CurrentVersionResult> queryVersion();
    }

    interface View extends IView {
        /**
         * Returns void, unlike the showLoadingDialog in ExpressContract.
         */
        void showLoadingDialog();
        void showProtocol(ProtocolEntity data);
        void navigateTo(String route);
    }
}

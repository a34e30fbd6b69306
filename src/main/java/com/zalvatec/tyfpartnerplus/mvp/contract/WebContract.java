/*
 * Declares the login interfaces. The Model logs in with smId and smCode, fetches a status by int
 * type, checks a phone and requests a verify code. The View gets the mobile and psw or an error
 * message.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.LoginResult;

import io.reactivex.Observable;

public interface WebContract {
    interface View extends IView {
        void showLoginSuccess(String mobile,String psw);
        void showError(String message);
    }

    interface Model extends IModel {
        /**
         * Returns LoginResult, not BaseJson like the other three calls.
         */
        Observable<LoginResult> loginWithCode(String smId, String smCode);
        Observable<BaseJson> fetchStatusByType(int type);
        Observable<BaseJson> checkPhone(String mobile);
        Observable<BaseJson> fetchVerifyCode(String mobile);
    }
}

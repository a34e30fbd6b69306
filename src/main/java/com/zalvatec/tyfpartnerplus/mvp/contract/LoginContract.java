/*
 * Declares the login flow: the model requests an SMS code, logs in by password or by code, or
 * registers, while the view shows a loading dialog, the secrets version or an error message.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.LoginResult;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.SecretsVersionBean;

import io.reactivex.Observable;

public interface LoginContract {

    interface LoginView extends IView {
        void showLoadingDialog();

        void showSecretsVersion(SecretsVersionBean bean);

        void showErrorMessage(String msg);

    }

    interface LoginModel extends IModel {

        Observable<BaseJson> requestSmsCode(String phone);

        /**
         * Login, code login and registration return Observable<LoginResult> directly, unlike
         * requestSmsCode, which returns BaseJson.
         */
        Observable<LoginResult> login(String phone, String password);

        Observable<LoginResult> loginByCode(String phone, String code, String agentId);

        Observable<LoginResult> registerAccount(String phone, String password);
    }
}

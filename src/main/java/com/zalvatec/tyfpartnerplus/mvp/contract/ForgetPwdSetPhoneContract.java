/*
 * Covers sending a captcha, checking a code, changing the mobile number and logging in. The view
 * can only navigate by a String path or show a loading dialog.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.LoginResult;

import io.reactivex.Observable;

/**
 * Phone verification step (forgotten password, pay password, change mobile). The presenter takes
 * ForgetPwdSetPhoneModel; the model, module and factories name it ForgetPwdSetPhoneModel2.
 */
public interface ForgetPwdSetPhoneContract {
    interface ForgetPwdSetPhoneView extends IView {
        void navigateTo(String path);

        void showLoadingDialog();
    }

    interface ForgetPwdSetPhoneModel extends IModel {
        Observable<BaseJson> resetPasswordByPhone(String mobile);

        Observable<BaseJson> resetPasswordWithCode(String mobile, String code);

        Observable<BaseJson> sendPhoneCaptcha(String mobile);

        /**
         * Needs the captcha token as a third String beside mobile and code. Three Strings in a row
         * compile in any order.
         */
        Observable<BaseJson> updatePhone(String mobile, String code, String captchatoken);

        /**
         * The only call that returns a typed LoginResult instead of BaseJson.
         */
        Observable<LoginResult> login(String username, String password);
    }

    interface ForgetPwdSetPhoneModel2 extends ForgetPwdSetPhoneModel {
    }
}

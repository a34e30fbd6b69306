/*
 * Pairs a Model call taking two Strings, the old value first, with a View that can be switched on
 * or off.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

public interface PasswordContract {

    interface Model extends IModel {
        Observable<BaseJson> resetPassword(String oldPwd, String newPwd);
    }

    interface View extends IView {
        /**
         * Takes a boolean, so one method covers both states.
         */
        void setSubmitEnabled(boolean enabled);
    }
}

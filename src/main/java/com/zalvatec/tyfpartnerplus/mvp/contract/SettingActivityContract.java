package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

/**
 * The view adds only the logout callback. fetchUserInfo takes no arguments.
 */
public interface SettingActivityContract {
    interface View extends IView {
        void onLogoutSuccess();
    }

    /**
     * Any user identity has to come from outside this call.
     */
    interface Model extends IModel {
        Observable<BaseJson> fetchUserInfo();
    }
}

/*
 * Pairs a view with a model. The view shows a UserEntity and an auth result made of a pass flag
 * and a message. The model fetches the user account and user info, both without parameters.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

public interface UserInfoContract {
    public interface UserInfoView extends IView {
        void showUserInfo(UserEntity bean);

        void showAuthResult(boolean isPassed, String message);
    }
    public interface UserInfoModel extends IModel {

        Observable<BaseJson> fetchUserAccount();

        Observable<BaseJson> fetchUserInfo();
    }
}

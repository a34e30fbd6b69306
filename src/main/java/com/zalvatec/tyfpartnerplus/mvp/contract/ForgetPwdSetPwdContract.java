/*
 * Sends the new password as one RegisterInfoParams bean. The view declares nothing beyond IView,
 * so any feedback uses the IView methods alone.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.RegisterInfoParams;

import io.reactivex.Observable;

/**
 * New login password step of the forgotten-password flow.
 */
public interface ForgetPwdSetPwdContract {
    interface ForgetPwdSetPwdView extends IView {
    }

    interface ForgetPwdSetPwdModel extends IModel {
        Observable<BaseJson> resetPassword(RegisterInfoParams params);
    }
}

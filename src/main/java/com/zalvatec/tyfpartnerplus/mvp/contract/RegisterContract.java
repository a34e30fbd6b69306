/*
 * Pairs one Model call that takes a RegisterInfoParams and emits a typed RegisterResult with a
 * View that opens a route given as a String.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.RegisterInfoParams;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.RegisterResult;

import io.reactivex.Observable;

public interface RegisterContract {

    interface Model extends IModel {
        Observable<RegisterResult> submitRegister(RegisterInfoParams params);
    }

    interface View extends IView {
        void openPage(String route);
    }
}

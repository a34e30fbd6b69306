/*
 * Pairs an empty Model with a View that exposes RxPermissions and its current Activity and gets a
 * permissions callback.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface SecurityContract {

    interface Model extends IModel {
    }

    interface View extends IView {
        void onPermissionsGranted();
        RxPermissions getRxPermissions();
        Activity currentActivity();
    }
}

/*
 * View-only contract for permission requests: the view exposes its Activity and RxPermissions and
 * is told when permissions are granted, while the model adds nothing.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface PermissionContract {

    interface PermissionView extends IView {

        void onPermissionsGranted();

        Activity currentActivity();

        RxPermissions getRxPermissions();
    }

    interface PermissionModel extends IModel {
    }
}

/*
 * Checks and requests the camera permission for a scanning screen and reports the outcome to the
 * SecurityContract view. If the permission is already held, the view is told at once. Otherwise
 * the request runs through PermissionUtil with the view's RxPermissions and the injected error
 * handler. Each of the three callback outcomes maps to one view call.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.Manifest;
import android.app.Application;

import com.blankj.utilcode.util.PermissionUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.zalvatec.tyfpartnerplus.mvp.contract.SecurityContract;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ScanPresenter extends BasePresenter<SecurityContract.Model,SecurityContract.View> {
    /**
     * Collaborators received through the constructor and cleared in onDestroy;
     * requestCameraPermission passes errorHandler to the permission request, so it relies on the
     * field still being set.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager   appManager;
    @Inject
    public ScanPresenter(SecurityContract.Model model, SecurityContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 申请相机权限
     */
    public void requestCameraPermission() {
        // A permission already granted skips the request dialog and goes straight to
        // onPermissionsGranted, the same call the success callback makes.
        if (PermissionUtils.isGranted(Manifest.permission.CAMERA))
            mRootView.onPermissionsGranted();
        else
            PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    mRootView.onPermissionsGranted();
                }

                @Override
                public void onRequestPermissionFailure(List<String> list) {
                    mRootView.showMessage("您拒绝了该权限");
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> list) {
                    // When the user has permanently denied the permission, the system no longer
                    // shows a dialog, so the message points the user to the app settings instead.
                    mRootView.showMessage("请到设置中开启相机权限");
                }
            }, mRootView.getRxPermissions(), errorHandler);
    }


}

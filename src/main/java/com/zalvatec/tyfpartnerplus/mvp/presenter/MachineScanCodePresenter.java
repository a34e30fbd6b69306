/*
 * Requests camera permission for a code-scanning screen and passes the outcome to the view; it
 * makes no network calls.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.mvp.contract.PermissionContract;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MachineScanCodePresenter extends BasePresenter<PermissionContract.PermissionModel, PermissionContract.PermissionView> {
    /**
     * Passed to PermissionUtil.launchCamera, which is given it to deal with errors raised during
     * the permission request.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    @Inject
    public MachineScanCodePresenter(PermissionContract.PermissionModel model, PermissionContract.PermissionView rootView
            , RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Drops the injected references after the base cleanup; requestScanPermission reads
     * errorHandler, so it belongs before this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


    /**
     * Each callback is forwarded to the view unchanged. Which one fires is decided by
     * com.jess.arms.utils.PermissionUtil.launchCamera, using the view's RxPermissions and the error handler.
     */
    public void requestScanPermission() {
        // Reads mRootView.getRxPermissions() with no null check, so the view must be attached when
        // this is called.
        com.jess.arms.utils.PermissionUtil.launchCamera(new com.jess.arms.utils.PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // Only a granted permission reaches onPermissionsGranted; both denial paths end
                // with a message.
                mRootView.onPermissionsGranted();
            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedPermissions) {
                mRootView.showMessage("您拒绝了该权限");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
                // Shown when the user chose never to be asked again, since only the system
                // settings can grant the permission from that point.
                mRootView.showMessage("请到设置中开启相机权限");
            }
        }, mRootView.getRxPermissions(), errorHandler);
    }
}

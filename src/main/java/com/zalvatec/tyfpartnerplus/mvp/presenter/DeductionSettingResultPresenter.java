/*
 * Presenter for the deduction result screen whose only work is construction and teardown. It hands
 * the model and view to BasePresenter and keeps four injected collaborators until onDestroy clears
 * them.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.mvp.contract.DeductionSettingResultContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 代扣设置结果
 * DeductionSettingResultPresenter
 */

@ActivityScope
public class DeductionSettingResultPresenter extends BasePresenter<DeductionSettingResultContract.Model, DeductionSettingResultContract.DeductionSettingResultView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    @Inject
    com.jess.arms.integration.AppManager mAppManager;

    @Inject
    public DeductionSettingResultPresenter(DeductionSettingResultContract.Model model, DeductionSettingResultContract.DeductionSettingResultView rootView,
                                           RxErrorHandler handler, Application application, com.jess.arms.http.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        // BasePresenter keeps the model and view given here, and they are reachable as mModel and
        // mRootView.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Calls super.onDestroy() first, then clears the references so they are not held after teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}

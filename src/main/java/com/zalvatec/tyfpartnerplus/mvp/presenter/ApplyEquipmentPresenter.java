/*
 * Keeps the injected helpers for a screen built on PendingFlowContract, with no requests or view
 * calls of its own. Only the model and view go through the constructor to BasePresenter; the four
 * @Inject fields are set by Dagger afterwards, and onDestroy releases them.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.mvp.contract.PendingFlowContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ApplyEquipmentPresenter extends BasePresenter<PendingFlowContract.Model, PendingFlowContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public ApplyEquipmentPresenter(PendingFlowContract.Model model, PendingFlowContract.View rootView) {
        super(model, rootView);
    }

    /**
     * After super.onDestroy(), the field-injected helpers are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.mImageLoader = null;
        this.application = null;
    }
}

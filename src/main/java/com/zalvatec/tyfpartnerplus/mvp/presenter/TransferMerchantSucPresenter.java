/*
 * Presenter bound to ReservedFlowContract's model and view that issues no requests of its own. It
 * only holds the four field-injected services and drops them in onDestroy after the base teardown.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.mvp.contract.ReservedFlowContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TransferMerchantSucPresenter extends BasePresenter<ReservedFlowContract.Model, ReservedFlowContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    Application mApplication;

    @Inject
    ImageLoader mImageLoader;

    @Inject
    AppManager mAppManager;

    @Inject
    public TransferMerchantSucPresenter(ReservedFlowContract.Model model, ReservedFlowContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The base class teardown runs first, then the injected references are nulled so the presenter
     * no longer holds the application or app manager.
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

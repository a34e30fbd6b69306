/*
 * Ties an UnusedFlowContract model and view to an activity scope and holds four field-injected
 * helpers, defining no requests of its own.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.mvp.contract.UnusedFlowContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ClientMaintainPresenter extends BasePresenter<UnusedFlowContract.Model,UnusedFlowContract.View> {
    /**
     * Filled by member injection after the constructor runs, so they are null inside it; onDestroy
     * sets them to null after the base teardown.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ClientMaintainPresenter(UnusedFlowContract.Model model, UnusedFlowContract.View rootView) {
        super(model,rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

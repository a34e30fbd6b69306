/*
 * Ties a ClientQualityPageContract model and RootView to an activity scope and keeps four
 * field-injected helpers, sending no requests itself.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.mvp.contract.ClientQualityPageContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ClientQualityPagePresenter extends BasePresenter<ClientQualityPageContract.Model,ClientQualityPageContract.RootView> {
    /**
     * Member injection fills these after the constructor, so they are null inside it; onDestroy
     * clears them after the base teardown.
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
    public ClientQualityPagePresenter(ClientQualityPageContract.Model model, ClientQualityPageContract.RootView rootView) {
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

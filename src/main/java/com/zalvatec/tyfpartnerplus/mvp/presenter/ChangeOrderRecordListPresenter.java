/*
 * Binds an IdleFlowContract model and view into one activity-scoped presenter and keeps four
 * injected helpers for the presenter's lifetime, without issuing any requests. The helpers arrive
 * through the constructor and are dropped in onDestroy after the base class has run its own
 * teardown.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.mvp.contract.IdleFlowContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter with no requests of its own. It only ties the IdleFlowContract model and View to the
 * activity scope and holds the injected helpers.
 */
@ActivityScope
public class ChangeOrderRecordListPresenter extends
        BasePresenter<IdleFlowContract.Model, IdleFlowContract.View> {
    /**
     * Constructor-supplied helpers, each held until onDestroy sets it to null.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ChangeOrderRecordListPresenter(IdleFlowContract.Model model,
                                          IdleFlowContract.View rootView,
                                          RxErrorHandler handler, Application application,
                                          ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these references after super.onDestroy lets the helpers be released once the
        // presenter is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

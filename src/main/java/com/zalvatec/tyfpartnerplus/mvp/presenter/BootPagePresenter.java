/*
 * Presenter for the boot page that holds the injected error handler, application, image loader and
 * app manager and releases them on destroy; it issues no requests of its own.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.mvp.contract.QueuedFlowContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class BootPagePresenter extends BasePresenter<QueuedFlowContract.Model, QueuedFlowContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Only the model and view pass through the constructor; the four fields are filled by field
     * injection after construction.
     */
    @Inject
    public BootPagePresenter(QueuedFlowContract.Model model, QueuedFlowContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}

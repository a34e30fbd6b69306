/*
 * Holds the collaborators for a PurchaseOrderListActivityContract screen and makes no requests.
 * Besides passing the model and view to the base presenter, it only keeps the injected error
 * handler, application, image loader and app manager until onDestroy clears them.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.mvp.contract.PurchaseOrderListActivityContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PurchaseOrderListPresenter extends BasePresenter<PurchaseOrderListActivityContract.Model, PurchaseOrderListActivityContract.View> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    @Inject
    public PurchaseOrderListPresenter(PurchaseOrderListActivityContract.Model model, PurchaseOrderListActivityContract.View view
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager){
        super(model
                , view);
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

}

/*
 * Holds the injected detail-contract model, view and shared services for a screen, with no request
 * methods of its own. Dependencies arrive through the constructor and are released in onDestroy.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.mvp.contract.DetailContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class OrganizationChangeMachineOrderListPresenter extends BasePresenter<DetailContract.Model, DetailContract.View> {

    private RxErrorHandler rxErrorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    /**
     * The injector supplies all six arguments. The model and view are passed up to BasePresenter.
     */
    @Inject
    public OrganizationChangeMachineOrderListPresenter(DetailContract.Model model, DetailContract.View rootView
            , RxErrorHandler rxErrorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are nulled after super.onDestroy, so the presenter holds none of them
        // once the screen is destroyed.
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}

/*
 * Presenter wired by injection to a SettingsContract model and view that holds its injected
 * RxErrorHandler, Application, ImageLoader and AppManager and starts no requests itself. Its only
 * behaviour is releasing those references in onDestroy after the base teardown.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.mvp.contract.SettingsContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class OrganizationMachinePurchaseOrderListPresenter extends BasePresenter<SettingsContract.Model, SettingsContract.View> {

    private RxErrorHandler     errorHandler;
    private Application        application;
    private ImageLoader        imageLoader;
    private AppManager         appManager;

    /**
     * Dagger supplies all six arguments at activity scope. The model and view go to BasePresenter,
     * which exposes them as mModel and mRootView.
     */
    @Inject
    public OrganizationMachinePurchaseOrderListPresenter(SettingsContract.Model model, SettingsContract.View rootView,
                                                         RxErrorHandler handler, Application application,
                                                         ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }
}

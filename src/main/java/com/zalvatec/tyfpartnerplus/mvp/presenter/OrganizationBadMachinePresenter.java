/*
 * Holds the page-list model and view plus four constructor-supplied helpers, and releases the
 * helpers when destroyed. It issues no requests of its own.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.mvp.contract.PageListContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Activity-scoped. Beyond BasePresenter, all it does is store and clear these references.
 */
@ActivityScope
public class OrganizationBadMachinePresenter extends BasePresenter<PageListContract.Model, PageListContract.View> {
    private RxErrorHandler rxErrorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    /**
     * Model and view go to BasePresenter, and the other four arguments are kept in the private
     * fields above.
     */
    @Inject
    public OrganizationBadMachinePresenter(PageListContract.Model model, PageListContract.View rootView, RxErrorHandler rxErrorHandler
            , Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base class is destroyed first, and then each helper reference is cleared.
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}

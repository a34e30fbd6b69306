/*
 * Holds the collaborators injected for the gold-coin list screen and releases them in onDestroy;
 * it issues no requests of its own.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.mvp.contract.GoldCoinListContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class GoldCoinListPresenter extends BasePresenter<GoldCoinListContract.GoldCoinListModel, GoldCoinListContract.GoldCoinListView> {
    /**
     * Assigned in the constructor and never read in this class before onDestroy sets them to null.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;


    @Inject
    public GoldCoinListPresenter(GoldCoinListContract.GoldCoinListModel model, GoldCoinListContract.GoldCoinListView rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager
    ) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        // super.onDestroy() runs first so that the base presenter's teardown happens before these
        // references are dropped.
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }

}

/*
 * Creates ChangeOrderRecordListPresenter objects for Dagger, with the model and view typed by
 * IdleFlowContract. Six providers are captured up front through the constructor or create. The
 * providers are only read inside createPresenter, which get calls. Each call pulls one value from
 * every provider and hands all six to the presenter constructor, giving a new, fully constructed
 * presenter with nothing left to inject.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.zalvatec.tyfpartnerplus.mvp.contract.IdleFlowContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Raw Factory implementation: callers going through get receive an Object and must cast it.
 * Calling createPresenter directly gives the concrete type.
 */
public final class ChangeOrderRecordListPresenterFactory implements Factory {
    private final Provider<IdleFlowContract.Model> modelProvider;
    private final Provider<IdleFlowContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;


    /**
     * Each invocation builds a separate presenter. Repeated lookups through this factory never
     * return the same instance.
     */
    @Override
    public Object get() {
        return createPresenter();
    }

    /**
     * The providers are kept as given. None is invoked or validated here, so construction cannot
     * fail because of a dependency.
     */
    public ChangeOrderRecordListPresenterFactory(Provider<IdleFlowContract.Model> modelProvider,
                                                 Provider<IdleFlowContract.View> viewProvider,
                                                 Provider<RxErrorHandler> errorHandlerProvider,
                                                 Provider<Application> applicationProvider,
                                                 Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
                                                 Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Arguments are evaluated left to right, so the model provider is called first and the app
     * manager provider last. A failure in any of them aborts creation before the presenter
     * constructor is entered.
     */
    public ChangeOrderRecordListPresenter createPresenter() {

        return new ChangeOrderRecordListPresenter(
                modelProvider.get(),
                viewProvider.get(),
                errorHandlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Equivalent to the constructor. It exists so the factory can be obtained through a static
     * call with the same six providers in the same order.
     */
    public static ChangeOrderRecordListPresenterFactory create(Provider<IdleFlowContract.Model> modelProvider,
                                                               Provider<IdleFlowContract.View> viewProvider,
                                                               Provider<RxErrorHandler> errorHandlerProvider,
                                                               Provider<Application> applicationProvider,
                                                               Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
                                                               Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new ChangeOrderRecordListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}

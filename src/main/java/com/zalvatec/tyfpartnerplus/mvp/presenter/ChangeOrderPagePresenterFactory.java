/*
 * Supplies ChangeOrderPagePresenter instances to Dagger. The providers are captured when the
 * factory is made and are resolved lazily. get delegates to createPresenter, which calls each of
 * the six providers once and builds a fresh presenter from the results. The static create method
 * is a shortcut to the same constructor, so a factory built either way behaves identically.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.zalvatec.tyfpartnerplus.mvp.contract.ChangeOrderPageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each presenter gets all six dependencies through its constructor, with the model and view typed
 * by ChangeOrderPageContract. No field injection happens afterwards.
 */
public final class ChangeOrderPagePresenterFactory implements Factory {
    /**
     * The six providers are held for the life of the factory and are queried again on every
     * createPresenter call. Any sharing or scoping of the model, view or the other dependencies is
     * therefore decided by whoever supplies these providers, not by this class.
     */
    private final Provider<ChangeOrderPageContract.Model> modelProvider;
    private final Provider<ChangeOrderPageContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;


    /**
     * Declared to return Object because Factory is used here as a raw type. Each call produces a
     * new presenter rather than a cached one.
     */
    @Override
    public Object get() {
        return createPresenter();
    }

    /**
     * Only stores the providers and calls none of them, so building the factory never triggers
     * creation of the model, the view or any other dependency.
     */
    public ChangeOrderPagePresenterFactory(Provider<ChangeOrderPageContract.Model> modelProvider,
                                           Provider<ChangeOrderPageContract.View> viewProvider,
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
     * The values are fetched in constructor-parameter order, from the model through to the app
     * manager. An exception from any provider propagates out of this method and no presenter is
     * returned.
     */
    public ChangeOrderPagePresenter createPresenter() {

        return new ChangeOrderPagePresenter(
                modelProvider.get(),
                viewProvider.get(),
                errorHandlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Performs no null checks. A missing provider surfaces as a NullPointerException only when the
     * presenter is first requested.
     */
    public static ChangeOrderPagePresenterFactory create(Provider<ChangeOrderPageContract.Model> modelProvider,
                                                         Provider<ChangeOrderPageContract.View> viewProvider,
                                                         Provider<RxErrorHandler> errorHandlerProvider,
                                                         Provider<Application> applicationProvider,
                                                         Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
                                                         Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new ChangeOrderPagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}

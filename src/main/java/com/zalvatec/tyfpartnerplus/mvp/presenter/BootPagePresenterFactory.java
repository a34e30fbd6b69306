/*
 * Produces BootPagePresenter instances from providers for the QueuedFlowContract model and view,
 * an RxErrorHandler, the Application, an ImageLoader and an AppManager. Unlike the other factories
 * here, it passes only the model and view to the constructor. It then assigns the other four
 * dependencies straight to the presenter's fields, so those fields must be visible from this
 * package. Each get() calls every provider anew.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.zalvatec.tyfpartnerplus.mvp.contract.QueuedFlowContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new BootPagePresenter on every get(); the component caches it.
 */
public final class BootPagePresenterFactory implements Factory<BootPagePresenter> {
    private final Provider<QueuedFlowContract.Model> modelProvider;
    private final Provider<QueuedFlowContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Only stores the providers, so no dependency is resolved until get().
     */
    public BootPagePresenterFactory(Provider<QueuedFlowContract.Model> modelProvider, Provider<QueuedFlowContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public BootPagePresenter get() {
        // Only the model and view are available while the constructor runs. errorHandler,
        // application, imageLoader and appManager are still at their defaults there, so no
        // constructor code may use them.
        BootPagePresenter instance = new BootPagePresenter(modelProvider.get(), viewProvider.get());
        // The four field assignments run in sequence before the instance is returned, so callers
        // of get() always receive a presenter with all six dependencies set.
        instance.errorHandler = errorHandlerProvider.get();
        instance.application = applicationProvider.get();
        instance.imageLoader = imageLoaderProvider.get();
        instance.appManager = appManagerProvider.get();
        return instance;
    }

    /**
     * Static equivalent of the constructor with the same six providers.
     */
    public static BootPagePresenterFactory create(Provider<QueuedFlowContract.Model> modelProvider, Provider<QueuedFlowContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new BootPagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}

/*
 * Stores six Dagger providers and, on each get(), takes one value from each and passes them in a
 * fixed order to the BindBankcardAct2Presenter constructor: the ChangeSubmitContract model and
 * view, then the RxErrorHandler, Application, ImageLoader and AppManager. Nothing is resolved
 * while the factory is built. Every provider is called at get() time, so whether two presenters
 * share a dependency depends on how each provider is scoped.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.ChangeSubmitContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new BindBankcardAct2Presenter on every get(); the component caches it.
 */
public final class BindBankcardAct2PresenterFactory implements Factory<BindBankcardAct2Presenter> {
    private final Provider<ChangeSubmitContract.Model> modelProvider;
    private final Provider<ChangeSubmitContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Only keeps the provider references and calls none of them, so a missing dependency shows up
     * only when get() runs.
     */
    public BindBankcardAct2PresenterFactory(Provider<ChangeSubmitContract.Model> modelProvider, Provider<ChangeSubmitContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public BindBankcardAct2Presenter get() {
        // Each call invokes all six providers again, so an unscoped provider hands this presenter
        // a new object. An exception thrown by any provider leaves get() and no presenter is
        // returned.
        return new BindBankcardAct2Presenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * Equivalent to the constructor and kept as a static entry point for code that builds
     * factories without calling new.
     */
    public static BindBankcardAct2PresenterFactory create(Provider<ChangeSubmitContract.Model> modelProvider, Provider<ChangeSubmitContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new BindBankcardAct2PresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}

/*
 * Creates RegisterPresenter instances from a RegisterActivityContract model and view together with
 * four framework objects. The constructor and create only store the six providers. get() resolves
 * them once each, in the presenter constructor's parameter order, and returns the new presenter
 * with no further field assignments. Dependencies are looked up per call, so no presenter is
 * cached here.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.RegisterActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterPresenterFactory implements Factory<RegisterPresenter> {
    private final Provider<RegisterActivityContract.Model> model;

    private final Provider<RegisterActivityContract.View> view;

    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Providers are kept unresolved; a null one is caught only when get() calls it, as a
     * NullPointerException.
     */
    public RegisterPresenterFactory(Provider<RegisterActivityContract.Model> model, Provider<RegisterActivityContract.View> view, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.model = model;
        this.view = view;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * The argument order must match RegisterPresenter's constructor exactly. Whether model or view
     * objects are shared between presenters depends on how each provider is bound.
     */
    @Override
    public RegisterPresenter get() {
        RegisterPresenter instance = new RegisterPresenter(model.get(), view.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
        return instance;
    }

    /**
     * Forwards to the constructor with the same six providers.
     */
    public static RegisterPresenterFactory create(Provider<RegisterActivityContract.Model> model, Provider<RegisterActivityContract.View> view, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new RegisterPresenterFactory(model, view, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}

/*
 * Supplies RegisterSettingPwdPresenter objects wired to a RegisterContract model and view plus an
 * error handler, application, image loader and app manager. The factory keeps six providers from
 * its constructor or create. On each get() it resolves all of them once and passes the values
 * directly into the presenter constructor, with no separate field-injection step. The factory
 * keeps nothing else, so every call yields a new presenter.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.RegisterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterSettingPwdPresenterFactory implements Factory<RegisterSettingPwdPresenter> {
    private final Provider<RegisterContract.Model> model;

    private final Provider<RegisterContract.View> view;

    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Only captures the providers; construction of any dependency waits for get().
     */
    public RegisterSettingPwdPresenterFactory(Provider<RegisterContract.Model> model, Provider<RegisterContract.View> view, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.model = model;
        this.view = view;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Each provider is called exactly once per invocation, in the order the presenter constructor
     * expects. A provider that throws stops the call, and no presenter is returned.
     */
    @Override
    public RegisterSettingPwdPresenter get() {
        RegisterSettingPwdPresenter instance = new RegisterSettingPwdPresenter(model.get(), view.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
        return instance;
    }

    /**
     * Static path to the constructor, adding no behaviour.
     */
    public static RegisterSettingPwdPresenterFactory create(Provider<RegisterContract.Model> model, Provider<RegisterContract.View> view, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new RegisterSettingPwdPresenterFactory(model, view, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}

/*
 * Fills four fields of an already constructed ModifyAwardMoneyPresenter: rxErrorHandler,
 * application, imageLoader and appManager. injectMembers pulls each value from a stored provider,
 * while the static inject methods set one field from a value the caller supplies. Both write the
 * fields directly, so those fields must be visible to this package.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class ModifyAwardMoneyPresenterMembersInjector implements MembersInjector<ModifyAwardMoneyPresenter> {
    /**
     * One provider per injected field; they are kept so injectMembers can fetch current values on
     * every call.
     */
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public ModifyAwardMoneyPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<ModifyAwardMoneyPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ModifyAwardMoneyPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(ModifyAwardMoneyPresenter instance) {
        // Fields are assigned in this order with no null checks. Calling injectMembers again on
        // the same instance overwrites all four with whatever the providers now return.
        instance.rxErrorHandler = rxErrorHandlerProvider.get();
        instance.application = applicationProvider.get();
        instance.imageLoader = imageLoaderProvider.get();
        instance.appManager = appManagerProvider.get();
    }

    /**
     * Sets only this field from a given value and bypasses the providers, so it can be used
     * without an injector instance.
     */
    public static void injectRxErrorHandler(ModifyAwardMoneyPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.rxErrorHandler = rxErrorHandler;
    }

    public static void injectApplication(ModifyAwardMoneyPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(ModifyAwardMoneyPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(ModifyAwardMoneyPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}

/*
 * Writes the rxErrorHandler, application, imageLoader and appManager fields of a
 * ModifySettlePresenter after construction. injectMembers reads all four from stored providers,
 * while the static inject methods each set one field from a passed value.
 * ModifySettlePresenterFactory.get calls those static methods right after building the presenter.
 * The fields are assigned directly, so they must be reachable from this package.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class ModifySettlePresenterMembersInjector implements MembersInjector<ModifySettlePresenter> {
    /**
     * Each provider backs one field and is consulted only inside injectMembers, never by the
     * static setters.
     */
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public ModifySettlePresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<ModifySettlePresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ModifySettlePresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(ModifySettlePresenter instance) {
        // Each call fetches new provider values and replaces whatever the four fields held; nulls
        // are stored as they come.
        instance.rxErrorHandler = rxErrorHandlerProvider.get();
        instance.application = applicationProvider.get();
        instance.imageLoader = imageLoaderProvider.get();
        instance.appManager = appManagerProvider.get();
    }

    /**
     * Static and provider-free, which is why the factory can call it without creating an injector.
     */
    public static void injectRxErrorHandler(ModifySettlePresenter instance, RxErrorHandler rxErrorHandler) {
        instance.rxErrorHandler = rxErrorHandler;
    }

    public static void injectApplication(ModifySettlePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(ModifySettlePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(ModifySettlePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}

/*
 * Assigns the rxErrorHandler, application, imageLoader and appManager fields of an existing
 * ModifySingleRatePresenter. injectMembers takes all four values from held providers in one pass.
 * The static inject methods set a single field from an argument, and they are the path
 * ModifySingleRatePresenterFactory.get uses. Direct assignment means the target fields cannot be
 * private to the presenter.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class ModifySingleRatePresenterMembersInjector implements MembersInjector<ModifySingleRatePresenter> {
    /**
     * Read only by injectMembers; each get call on them may return a new or shared object
     * depending on the binding.
     */
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public ModifySingleRatePresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<ModifySingleRatePresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ModifySingleRatePresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(ModifySingleRatePresenter instance) {
        // No null checks, so a null from a provider ends up in the field. Repeat calls overwrite
        // all four fields.
        instance.rxErrorHandler = rxErrorHandlerProvider.get();
        instance.application = applicationProvider.get();
        instance.imageLoader = imageLoaderProvider.get();
        instance.appManager = appManagerProvider.get();
    }

    /**
     * Sets the error handler field from the caller's value without touching any provider.
     */
    public static void injectRxErrorHandler(ModifySingleRatePresenter instance, RxErrorHandler rxErrorHandler) {
        instance.rxErrorHandler = rxErrorHandler;
    }

    public static void injectApplication(ModifySingleRatePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(ModifySingleRatePresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(ModifySingleRatePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}

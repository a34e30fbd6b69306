/*
 * Sets the four framework fields of a ClientQualityPagePresenter that already exists, using
 * javax.inject providers captured when the injector is made. injectMembers delegates to
 * injectPresenter, which pulls one value from each provider and passes it to a static setter that
 * writes a single field. Because the setters are static and take the value directly, a factory can
 * fill the same fields right after construction without creating an injector.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClientQualityPagePresenterMembersInjector implements MembersInjector<ClientQualityPagePresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the providers. None is called until injection, so a null provider fails there
     * with a NullPointerException rather than here.
     */
    public ClientQualityPagePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<ClientQualityPagePresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ClientQualityPagePresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(ClientQualityPagePresenter instance) {
        injectPresenter(instance);
    }

    /**
     * The order is error handler, application, image loader, app manager, with one get() per
     * provider per call. If a get() throws, the fields set before it keep their new values and the
     * rest stay as they were.
     */
    public void injectPresenter(ClientQualityPagePresenter instance) {
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    public static void injectErrorHandler(ClientQualityPagePresenter instance, RxErrorHandler errorHandler) {
        // Plain field write with no null check, so a null argument is stored as is.
        instance.mErrorHandler = errorHandler;
    }

    public static void injectApplication(ClientQualityPagePresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectImageLoader(ClientQualityPagePresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(ClientQualityPagePresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }

}

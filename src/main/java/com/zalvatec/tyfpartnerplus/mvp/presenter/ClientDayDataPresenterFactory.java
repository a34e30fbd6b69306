/*
 * Creates ClientDayDataPresenter objects for Dagger, with the model and view typed by
 * DailyRecordContract. get delegates to createPresenter, which builds the presenter from the model
 * and view providers. It then assigns the remaining four dependencies through the static setters
 * of ClientDayDataPresenterMembersInjector. newPresenter exposes only the constructor step.
 * Providers are stored, not called, until a presenter is requested.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.zalvatec.tyfpartnerplus.mvp.contract.DailyRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Uses Factory as a raw type, so get returns Object. Only the model and view providers reach the
 * presenter constructor; the other four are applied as fields.
 */
public final class ClientDayDataPresenterFactory implements Factory {
    private final Provider<DailyRecordContract.Model> modelProvider;
    private final Provider<DailyRecordContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;


    /**
     * Always goes through the full build, constructor followed by the four setters, and returns a
     * new instance each time.
     */
    @Override
    public Object get() {
        return createPresenter();
    }

    /**
     * Keeps the six providers without invoking them, so no dependency is created while the factory
     * itself is being built.
     */
    public ClientDayDataPresenterFactory(Provider<DailyRecordContract.Model> modelProvider,
                                         Provider<DailyRecordContract.View> viewProvider,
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
     * Order matters: the instance must exist before the setters can write to it. As a result, the
     * presenter constructor runs while the four injected fields are still unassigned by this
     * factory.
     */
    public ClientDayDataPresenter createPresenter() {
        ClientDayDataPresenter instance = new ClientDayDataPresenter(modelProvider.get(), viewProvider.get());
        // The setters run in the order error handler, application, image loader, app manager, each
        // fed by a fresh get on its provider. An exception stops the sequence, and the partly
        // filled instance is dropped.
        ClientDayDataPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
        ClientDayDataPresenterMembersInjector.setApplication(instance, applicationProvider.get());
        ClientDayDataPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
        ClientDayDataPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * A static route to the constructor with identical arguments and the same lazy behaviour.
     */
    public static ClientDayDataPresenterFactory create(Provider<DailyRecordContract.Model> modelProvider,
                                                       Provider<DailyRecordContract.View> viewProvider,
                                                       Provider<RxErrorHandler> errorHandlerProvider,
                                                       Provider<Application> applicationProvider,
                                                       Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
                                                       Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new ClientDayDataPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Builds only the constructor stage. mErrorHandler, mApplication, mImageLoader and mAppManager
     * are not touched here and can be filled later with ClientDayDataPresenterMembersInjector.
     */
    public static ClientDayDataPresenter newPresenter(DailyRecordContract.Model model, DailyRecordContract.View view) {
        return new ClientDayDataPresenter(model, view);
    }
}

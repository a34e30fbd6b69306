/*
 * Produces ClientMonthDataPresenter objects for Dagger, with the model and view typed by
 * MonthRecordContract. createPresenter passes the model and view to the constructor, then writes
 * the error handler, application, image loader and app manager onto the instance through the
 * static setters of ClientMonthDataPresenterMembersInjector. get simply calls createPresenter.
 * newPresenter covers the constructor step alone. Providers are only stored at creation and are
 * resolved on every request.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.zalvatec.tyfpartnerplus.mvp.contract.MonthRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements raw Factory, so get exposes the presenter as Object. Two providers feed the
 * constructor and four feed field setters.
 */
public final class ClientMonthDataPresenterFactory implements Factory {
    private final Provider<MonthRecordContract.Model> modelProvider;
    private final Provider<MonthRecordContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;


    /**
     * Builds a complete, field-injected presenter anew on each call; nothing is cached between
     * calls.
     */
    @Override
    public Object get() {
        return createPresenter();
    }

    /**
     * Assigns the six providers to final fields without resolving them, so a factory can exist
     * before its dependencies are available.
     */
    public ClientMonthDataPresenterFactory(Provider<MonthRecordContract.Model> modelProvider,
                                           Provider<MonthRecordContract.View> viewProvider,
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
     * The constructor has to run first because the setters need a target instance. As a
     * consequence, the four injected fields are not yet supplied by this factory while the
     * constructor executes.
     */
    public ClientMonthDataPresenter createPresenter() {
        ClientMonthDataPresenter instance = new ClientMonthDataPresenter(modelProvider.get(), viewProvider.get());
        // Providers are read one at a time, right before each setter. If a provider throws,
        // creation stops and the instance with its partial fields is discarded.
        ClientMonthDataPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
        ClientMonthDataPresenterMembersInjector.setApplication(instance, applicationProvider.get());
        ClientMonthDataPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
        ClientMonthDataPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static alternative to the constructor. It behaves identically and calls no provider.
     */
    public static ClientMonthDataPresenterFactory create(Provider<MonthRecordContract.Model> modelProvider,
                                                         Provider<MonthRecordContract.View> viewProvider,
                                                         Provider<RxErrorHandler> errorHandlerProvider,
                                                         Provider<Application> applicationProvider,
                                                         Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
                                                         Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new ClientMonthDataPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Gives a presenter built from model and view only. Its four injected fields are left for
     * ClientMonthDataPresenterMembersInjector to assign, through injectMembers or the static
     * setters.
     */
    public static ClientMonthDataPresenter newPresenter(MonthRecordContract.Model model, MonthRecordContract.View view) {
        return new ClientMonthDataPresenter(model, view);
    }
}

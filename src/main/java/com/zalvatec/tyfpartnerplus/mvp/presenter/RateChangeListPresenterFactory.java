/*
 * Produces RateChangeListPresenter objects from a RateChangeContract model and view and four
 * framework services. Each get() constructs the presenter from freshly resolved provider values.
 * It then overwrites the errorHandler, application, imageLoader and appManager fields through the
 * static setters of RateChangeListPresenterMembersInjector. newInstance performs only the
 * constructor step, for callers that already hold the six values.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.RateChangeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RateChangeListPresenterFactory implements Factory<RateChangeListPresenter> {
    private final Provider<RateChangeContract.Model> model;

    private final Provider<RateChangeContract.View> view;

    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Holds the providers unresolved, so building the factory never triggers any dependency
     * creation; null providers fail only later, inside get().
     */
    public RateChangeListPresenterFactory(Provider<RateChangeContract.Model> model, Provider<RateChangeContract.View> view, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.model = model;
        this.view = view;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Constructs the presenter, then sets four fields. The error handler, application, image
     * loader and app manager providers are each asked twice per call: once for the constructor and
     * once for the setters. The setter values are the ones left in those fields when the
     * constructor writes the same fields.
     */
    @Override
    public RateChangeListPresenter get() {
        RateChangeListPresenter instance = new RateChangeListPresenter(model.get(), view.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
        // Field assignment runs after construction. Placing it before the constructor call is
        // impossible, since the instance must exist to receive the values.
        RateChangeListPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        RateChangeListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        RateChangeListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        RateChangeListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static factory method that simply forwards to the constructor.
     */
    public static RateChangeListPresenterFactory create(Provider<RateChangeContract.Model> model, Provider<RateChangeContract.View> view, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new RateChangeListPresenterFactory(model, view, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Skips the field-assignment step, so the four injected fields hold only what the constructor
     * itself sets. Pair it with RateChangeListPresenterMembersInjector when those fields are
     * needed.
     */
    public static RateChangeListPresenter newInstance(RateChangeContract.Model model, RateChangeContract.View view, RxErrorHandler rxErrorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        return new RateChangeListPresenter(model, view, rxErrorHandler, application, imageLoader, appManager);
    }
}

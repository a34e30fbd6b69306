/*
 * Supplies RateChangePresenter instances built from a ProfileContract model and view plus an error
 * handler, application, image loader and app manager. get() resolves all six providers for the
 * constructor. It then passes fresh values from four of them to the static setters of
 * RateChangePresenterMembersInjector, which write the matching fields. create wraps the
 * constructor, and newInstance builds a presenter from plain values without that field step.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.ProfileContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RateChangePresenterFactory implements Factory<RateChangePresenter> {
    private final Provider<ProfileContract.Model> model;

    private final Provider<ProfileContract.View> view;

    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Saves the providers as given; none is called, and none is checked for null until get() uses
     * it.
     */
    public RateChangePresenterFactory(Provider<ProfileContract.Model> model, Provider<ProfileContract.View> view, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.model = model;
        this.view = view;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Two phases in a fixed order: construct, then assign fields. Each of the four framework
     * providers is therefore called twice per get(). With an unscoped binding, the field ends up
     * holding a different object from the one handed to the constructor.
     */
    @Override
    public RateChangePresenter get() {
        RateChangePresenter instance = new RateChangePresenter(model.get(), view.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
        // Runs only after the instance exists. The four setter calls are independent of each
        // other, but all four depend on construction having finished.
        RateChangePresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        RateChangePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        RateChangePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        RateChangePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static alternative to the constructor with identical arguments.
     */
    public static RateChangePresenterFactory create(Provider<ProfileContract.Model> model, Provider<ProfileContract.View> view, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new RateChangePresenterFactory(model, view, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Constructor-only path: unlike get(), it leaves errorHandler, application, imageLoader and
     * appManager as the constructor set them. Use RateChangePresenterMembersInjector if they must
     * be filled.
     */
    public static RateChangePresenter newInstance(ProfileContract.Model model, ProfileContract.View view, RxErrorHandler rxErrorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        return new RateChangePresenter(model, view, rxErrorHandler, application, imageLoader, appManager);
    }
}

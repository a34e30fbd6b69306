/*
 * Creates RateChangeDetailPresenter instances wired to a PasswordContract model and view plus four
 * framework objects. get() first constructs the presenter with all six resolved dependencies. It
 * then calls the static setters of RateChangeDetailPresenterMembersInjector to assign the error
 * handler, application, image loader and app manager fields, so those four providers are each
 * queried twice per call. newInstance offers the construction step alone, from ready values and
 * without the field step.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.PasswordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RateChangeDetailPresenterFactory implements Factory<RateChangeDetailPresenter> {
    private final Provider<PasswordContract.Model> model;

    private final Provider<PasswordContract.View> view;

    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the six providers without resolving them. A null provider goes unnoticed until get()
     * calls it.
     */
    public RateChangeDetailPresenterFactory(Provider<PasswordContract.Model> model, Provider<PasswordContract.View> view, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.model = model;
        this.view = view;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Order matters here: the field assignments run after construction. If the constructor stores
     * into the same fields, the values from the second round of provider calls are what remain.
     * With unscoped providers, those can be different objects from the ones the constructor
     * received.
     */
    @Override
    public RateChangeDetailPresenter get() {
        RateChangeDetailPresenter instance = new RateChangeDetailPresenter(model.get(), view.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
        // Asks the error-handler provider again rather than reusing the constructor's value; the
        // three lines after it do the same for their providers.
        RateChangeDetailPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        RateChangeDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        RateChangeDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        RateChangeDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor for the same six providers.
     */
    public static RateChangeDetailPresenterFactory create(Provider<PasswordContract.Model> model, Provider<PasswordContract.View> view, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new RateChangeDetailPresenterFactory(model, view, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Builds the presenter from already-resolved values and skips the four field assignments that
     * get() performs. A caller taking this route must set those fields separately, for instance
     * through RateChangeDetailPresenterMembersInjector.
     */
    public static RateChangeDetailPresenter newInstance(PasswordContract.Model model, PasswordContract.View view, RxErrorHandler rxErrorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        return new RateChangeDetailPresenter(model, view, rxErrorHandler, application, imageLoader, appManager);
    }
}

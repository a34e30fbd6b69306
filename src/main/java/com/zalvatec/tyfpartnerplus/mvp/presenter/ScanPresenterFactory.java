/*
 * Creates ScanPresenter objects wired to a SecurityContract model and view plus an error handler,
 * application, image loader and app manager. The constructor or create saves six providers. get()
 * asks each provider once and feeds the results straight into the ScanPresenter constructor, with
 * no field assignments afterwards. Nothing besides the providers is retained, so every get()
 * returns a new presenter.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.SecurityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScanPresenterFactory implements Factory<ScanPresenter> {
    private final Provider<SecurityContract.Model> model;

    private final Provider<SecurityContract.View> view;

    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Defers all resolution: storing a null provider succeeds here and fails only inside get().
     */
    public ScanPresenterFactory(Provider<SecurityContract.Model> model, Provider<SecurityContract.View> view, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.model = model;
        this.view = view;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Resolves the six providers in constructor-parameter order. If any provider throws, no
     * ScanPresenter is created.
     */
    @Override
    public ScanPresenter get() {
        ScanPresenter instance = new ScanPresenter(model.get(), view.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
        return instance;
    }

    /**
     * Equivalent to the constructor; it exists as a static entry point.
     */
    public static ScanPresenterFactory create(Provider<SecurityContract.Model> model, Provider<SecurityContract.View> view, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ScanPresenterFactory(model, view, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}

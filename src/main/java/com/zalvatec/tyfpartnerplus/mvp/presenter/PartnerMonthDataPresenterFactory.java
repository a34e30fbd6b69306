/*
 * Creates PartnerMonthDataPresenter objects from a MonthlyPartnerContract model and view, then
 * completes them by assigning four framework dependencies with the static setters of
 * PartnerMonthDataPresenterMembersInjector. All six providers are captured at construction, and
 * each get() resolves every one of them exactly once before returning a brand-new presenter.
 * Scoping of the providers determines whether separate presenters share the same model, view or
 * helpers. newInstance offers the constructor step alone.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.MonthlyPartnerContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates {@link PartnerMonthDataPresenter} instances and injects their fields.
 */
public final class PartnerMonthDataPresenterFactory implements dagger.internal.Factory<PartnerMonthDataPresenter> {
    /**
     * Not queried until get(), so an unavailable binding only fails when a presenter is first
     * requested.
     */
    private final Provider<MonthlyPartnerContract.Model> modelProvider;

    private final Provider<MonthlyPartnerContract.View> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public PartnerMonthDataPresenterFactory(
            Provider<MonthlyPartnerContract.Model> modelProvider,
            Provider<MonthlyPartnerContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public PartnerMonthDataPresenter get() {
        // The model and view are resolved first, inside the constructor call. The other four
        // providers are queried only after the presenter exists.
        PartnerMonthDataPresenter instance = new PartnerMonthDataPresenter(modelProvider.get(), viewProvider.get());
        // These setters write package-visible fields directly, so the presenter is fully wired
        // only once this fourth assignment completes.
        PartnerMonthDataPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        PartnerMonthDataPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        PartnerMonthDataPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        PartnerMonthDataPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Mirrors the constructor argument for argument, which keeps each provider tied to its
     * matching field.
     */
    public static PartnerMonthDataPresenterFactory create(
            Provider<MonthlyPartnerContract.Model> modelProvider,
            Provider<MonthlyPartnerContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new PartnerMonthDataPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Returns a presenter whose error handler, application, image loader and app manager have not
     * been assigned by this code; PartnerMonthDataPresenterMembersInjector must run afterwards.
     */
    public static PartnerMonthDataPresenter newInstance(MonthlyPartnerContract.Model model, MonthlyPartnerContract.View view) {
        return new PartnerMonthDataPresenter(model, view);
    }
}

/*
 * Builds PartnerDayDataPresenter objects in two steps: the DailyPartnerContract model and view go
 * into the constructor, and then the error handler, application, image loader and app manager are
 * written into the new presenter's fields by the static setters of
 * PartnerDayDataPresenterMembersInjector. The six providers are stored when the factory is built
 * and are queried only inside get(). Whether a presenter gets fresh or shared dependencies
 * therefore depends on how each provider is bound. newInstance performs only the first step.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.DailyPartnerContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates {@link PartnerDayDataPresenter} instances and injects their fields.
 */
public final class PartnerDayDataPresenterFactory implements dagger.internal.Factory<PartnerDayDataPresenter> {
    /**
     * Held unresolved until get(); a null provider passed in here goes unnoticed until get()
     * dereferences it.
     */
    private final Provider<DailyPartnerContract.Model> modelProvider;

    private final Provider<DailyPartnerContract.View> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public PartnerDayDataPresenterFactory(
            Provider<DailyPartnerContract.Model> modelProvider,
            Provider<DailyPartnerContract.View> viewProvider,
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
    public PartnerDayDataPresenter get() {
        // Each get() runs new, so no two calls return the same presenter. The constructor finishes
        // before any setter below runs, so it cannot rely on the four injected fields.
        PartnerDayDataPresenter instance = new PartnerDayDataPresenter(modelProvider.get(), viewProvider.get());
        // Each setter queries its provider once, in this fixed order. If one provider throws, the
        // fields set before it keep their values and no presenter is returned.
        PartnerDayDataPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        PartnerDayDataPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        PartnerDayDataPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        PartnerDayDataPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor. The argument order must stay aligned with the field
     * each provider is stored in.
     */
    public static PartnerDayDataPresenterFactory create(
            Provider<DailyPartnerContract.Model> modelProvider,
            Provider<DailyPartnerContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new PartnerDayDataPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Runs only the constructor step and leaves the four injected fields unassigned until the
     * members injector is applied.
     */
    public static PartnerDayDataPresenter newInstance(DailyPartnerContract.Model model, DailyPartnerContract.View view) {
        return new PartnerDayDataPresenter(model, view);
    }
}

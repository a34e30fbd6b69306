/*
 * Supplies PerformanceTrendPagePresenter objects for a PartnerDataContract model and view. get()
 * builds a new presenter from those two values, then calls
 * PerformanceTrendPagePresenterMembersInjector's static setters to fill the error handler,
 * application, image loader and app manager fields. The factory keeps its six providers from
 * construction and resolves each once per get(), so sharing between presenters follows each
 * provider's binding scope. newInstance stops after the constructor.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.PartnerDataContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates {@link PerformanceTrendPagePresenter} instances and injects their fields.
 */
public final class PerformanceTrendPagePresenterFactory implements dagger.internal.Factory<PerformanceTrendPagePresenter> {
    /**
     * Held as a provider, so each get() performs a fresh lookup rather than reusing a value
     * captured when the factory was built.
     */
    private final Provider<PartnerDataContract.Model> modelProvider;

    private final Provider<PartnerDataContract.View> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public PerformanceTrendPagePresenterFactory(
            Provider<PartnerDataContract.Model> modelProvider,
            Provider<PartnerDataContract.View> viewProvider,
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
    public PerformanceTrendPagePresenter get() {
        // A new presenter is created on every call. Its constructor cannot depend on the four
        // fields, because they are assigned only afterwards.
        PerformanceTrendPagePresenter instance = new PerformanceTrendPagePresenter(modelProvider.get(), viewProvider.get());
        // Same setter order as injectMembers. An exception from any provider propagates out of
        // get(), and no presenter is returned.
        PerformanceTrendPagePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        PerformanceTrendPagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        PerformanceTrendPagePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        PerformanceTrendPagePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Keeps the constructor's parameter order; two providers reordered here would be stored in the
     * wrong fields.
     */
    public static PerformanceTrendPagePresenterFactory create(
            Provider<PartnerDataContract.Model> modelProvider,
            Provider<PartnerDataContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new PerformanceTrendPagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Produces a presenter without the four injected fields assigned;
     * PerformanceTrendPagePresenterMembersInjector has to be applied before those fields are used.
     */
    public static PerformanceTrendPagePresenter newInstance(PartnerDataContract.Model model, PartnerDataContract.View view) {
        return new PerformanceTrendPagePresenter(model, view);
    }
}

/*
 * Builds PartnerRateDetailPresenter objects on a NoticeContract model and view. Unlike the
 * neighbouring factories, the presenter constructor here receives all six values, and the error
 * handler, application, image loader and app manager are then also assigned to fields via
 * PartnerRateDetailPresenterMembersInjector. As a result, get() queries four of its providers
 * twice per presenter. The static create and newInstance helpers build the factory and a presenter
 * without the field step, respectively.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.NoticeContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates {@link PartnerRateDetailPresenter} instances and injects their fields.
 */
public final class PartnerRateDetailPresenterFactory implements dagger.internal.Factory<PartnerRateDetailPresenter> {
    /**
     * Providers are stored as given and resolved only inside get().
     */
    private final Provider<NoticeContract.Model> modelProvider;

    private final Provider<NoticeContract.View> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public PartnerRateDetailPresenterFactory(
            Provider<NoticeContract.Model> modelProvider,
            Provider<NoticeContract.View> viewProvider,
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
    public PartnerRateDetailPresenter get() {
        // All six providers are queried here for the constructor. The four setters below query the
        // same four shared providers again.
        PartnerRateDetailPresenter instance = new PartnerRateDetailPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
        // With an unscoped binding, this second get() can produce a different object from the one
        // just given to the constructor, and the field keeps this later one.
        PartnerRateDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        PartnerRateDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        PartnerRateDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        PartnerRateDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Argument order is identical to the constructor's, so each provider lands in the field of the
     * same type.
     */
    public static PartnerRateDetailPresenterFactory create(
            Provider<NoticeContract.Model> modelProvider,
            Provider<NoticeContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new PartnerRateDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Passes all six values to the constructor but skips the separate field-assignment step that
     * get() performs.
     */
    public static PartnerRateDetailPresenter newInstance(NoticeContract.Model model, NoticeContract.View view, RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        return new PartnerRateDetailPresenter(model, view, errorHandler, application, imageLoader, appManager);
    }
}

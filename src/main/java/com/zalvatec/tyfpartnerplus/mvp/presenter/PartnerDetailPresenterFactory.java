/*
 * Produces PartnerDetailPresenter instances that are wired to the TransactionContract model and
 * view. Both are passed to the constructor, and the error handler, application, image loader and
 * app manager are then assigned through PartnerDetailPresenterMembersInjector's static setters.
 * The factory stores its six providers and resolves all of them on every get(), so provider
 * scoping decides whether presenters share these objects. The static create and newInstance
 * helpers build the factory and a bare presenter, respectively.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.TransactionContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates {@link PartnerDetailPresenter} instances and injects their fields.
 */
public final class PartnerDetailPresenterFactory implements dagger.internal.Factory<PartnerDetailPresenter> {
    /**
     * Stored as a provider rather than a value, so the model is looked up anew for each presenter
     * that get() builds.
     */
    private final Provider<TransactionContract.Model> modelProvider;

    private final Provider<TransactionContract.View> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public PartnerDetailPresenterFactory(
            Provider<TransactionContract.Model> modelProvider,
            Provider<TransactionContract.View> viewProvider,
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
    public PartnerDetailPresenter get() {
        // Construction comes before field assignment, so the four injected fields are not yet set
        // by this code while the constructor runs.
        PartnerDetailPresenter instance = new PartnerDetailPresenter(modelProvider.get(), viewProvider.get());
        // Setter order here matches injectMembers. An exception from any provider aborts get()
        // with the earlier fields already written.
        PartnerDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        PartnerDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        PartnerDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        PartnerDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Argument order matches the constructor; swapping two providers of the same type would
     * compile but wire the wrong values.
     */
    public static PartnerDetailPresenterFactory create(
            Provider<TransactionContract.Model> modelProvider,
            Provider<TransactionContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new PartnerDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Skips field injection entirely, so the returned presenter needs
     * PartnerDetailPresenterMembersInjector applied before its injected fields are usable.
     */
    public static PartnerDetailPresenter newInstance(TransactionContract.Model model, TransactionContract.View view) {
        return new PartnerDetailPresenter(model, view);
    }
}

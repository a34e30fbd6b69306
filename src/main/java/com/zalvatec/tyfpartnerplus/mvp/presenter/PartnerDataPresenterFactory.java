/*
 * Builds PartnerDataPresenter objects in two stages for a dagger.internal.Factory binding.
 * createPresenter() passes only the PartnerSurveyContract model and view to the presenter
 * constructor. It then sets the error handler, application, image loader and app manager through
 * the static setters of PartnerDataPresenterMembersInjector. get() forwards to that instance
 * method. The static createPresenter(model, rootView) builds the presenter without the second
 * stage.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.zalvatec.tyfpartnerplus.mvp.contract.PartnerSurveyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PartnerDataPresenterFactory implements Factory<PartnerDataPresenter> {
    /**
     * The PartnerSurveyContract model provider. Together with the view provider, it is the only
     * input the presenter constructor takes.
     */
    private final Provider<PartnerSurveyContract.Model> modelProvider;

    private final Provider<PartnerSurveyContract.View> viewProvider;

    /**
     * This provider and the three after it are not passed to the constructor. They are used only
     * for member injection after construction.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Only stores the providers. Nothing is resolved until a presenter is requested.
     */
    public PartnerDataPresenterFactory(
            Provider<PartnerSurveyContract.Model> modelProvider,
            Provider<PartnerSurveyContract.View> viewProvider,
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
     * Each call returns a new, fully injected presenter, because this class caches nothing.
     */
    @Override
    public PartnerDataPresenter get() {
        return createPresenter();
    }

    public PartnerDataPresenter createPresenter() {
        // The constructor receives only the model and view, so the four remaining members are
        // unset until the injector calls below run.
        PartnerDataPresenter instance =
                new PartnerDataPresenter(modelProvider.get(), viewProvider.get());
        // Injection order is error handler, application, image loader, app manager. Each setter
        // calls its provider once.
        PartnerDataPresenterMembersInjector.injectErrorHandler(
                instance, errorHandlerProvider.get());
        PartnerDataPresenterMembersInjector.injectApplication(
                instance, applicationProvider.get());
        PartnerDataPresenterMembersInjector.injectImageLoader(
                instance, imageLoaderProvider.get());
        PartnerDataPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        // The presenter is returned only after all four members are assigned.
        return instance;
    }

    /**
     * Static route to the constructor, with the same six providers in order.
     */
    public static PartnerDataPresenterFactory newInstance(
            Provider<PartnerSurveyContract.Model> modelProvider,
            Provider<PartnerSurveyContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new PartnerDataPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Constructs a presenter from a model and view only. The four injected members keep whatever
     * the constructor gives them, so a caller must set them separately if they are needed.
     */
    public static PartnerDataPresenter createPresenter(
            PartnerSurveyContract.Model model, PartnerSurveyContract.View rootView) {
        return new PartnerDataPresenter(model, rootView);
    }
}

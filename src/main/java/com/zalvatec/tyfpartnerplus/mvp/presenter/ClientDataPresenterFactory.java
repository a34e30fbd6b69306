/*
 * Produces ClientDataPresenter objects for Dagger in two stages. The model and view, typed by
 * SurveyContract, go to the presenter constructor. The error handler, application, image loader
 * and app manager are then written onto the new instance through the static setters of
 * ClientDataPresenterMembersInjector. get and createPresenter share this path. newPresenter
 * performs only the first stage and leaves the other four fields as the constructor left them.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.zalvatec.tyfpartnerplus.mvp.contract.SurveyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Raw Factory, so get returns Object. Of the six providers, only the first two feed the presenter
 * constructor.
 */
public final class ClientDataPresenterFactory implements Factory {
    private final Provider<SurveyContract.Model> modelProvider;
    private final Provider<SurveyContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;


    /**
     * Runs the full two-stage build through createPresenter, so every result has all four extra
     * fields assigned.
     */
    @Override
    public Object get() {
        return createPresenter();
    }

    public ClientDataPresenterFactory(Provider<SurveyContract.Model> modelProvider,
                                      Provider<SurveyContract.View> viewProvider,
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
     * The presenter constructor runs before any of the four setters, so code inside that
     * constructor cannot rely on the error handler, application, image loader or app manager
     * supplied here.
     */
    public ClientDataPresenter createPresenter() {
        ClientDataPresenter instance = new ClientDataPresenter(modelProvider.get(), viewProvider.get());
        // Each value is resolved and assigned right after the previous one. If a later provider
        // throws, the fields already set belong to an instance that is never returned.
        ClientDataPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
        ClientDataPresenterMembersInjector.setApplication(instance, applicationProvider.get());
        ClientDataPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
        ClientDataPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Stores the same six providers as the constructor and resolves none of them.
     */
    public static ClientDataPresenterFactory create(Provider<SurveyContract.Model> modelProvider,
                                                    Provider<SurveyContract.View> viewProvider,
                                                    Provider<RxErrorHandler> errorHandlerProvider,
                                                    Provider<Application> applicationProvider,
                                                    Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
                                                    Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new ClientDataPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Skips field injection entirely. The four fields can be filled afterwards through
     * ClientDataPresenterMembersInjector, either with injectMembers or with its static setters.
     */
    public static ClientDataPresenter newPresenter(SurveyContract.Model model, SurveyContract.View view) {
        return new ClientDataPresenter(model, view);
    }
}

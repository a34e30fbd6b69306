/*
 * Builds ClientMaintainPresenter objects for Dagger, with the model and view typed by
 * UnusedFlowContract. Construction takes only the model and view. createPresenter, which get
 * calls, then sets the error handler, application, image loader and app manager through the static
 * setters of ClientMaintainPresenterMembersInjector. newPresenter stops after the constructor. All
 * six providers are resolved per request, never when the factory is created.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.zalvatec.tyfpartnerplus.mvp.contract.UnusedFlowContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Raw Factory, so the presenter comes back from get as an Object. createPresenter keeps the
 * concrete ClientMaintainPresenter type.
 */
public final class ClientMaintainPresenterFactory implements Factory {
    private final Provider<UnusedFlowContract.Model> modelProvider;
    private final Provider<UnusedFlowContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;


    /**
     * Each lookup returns a newly built presenter with all four setter-injected fields assigned.
     */
    @Override
    public Object get() {
        return createPresenter();
    }

    /**
     * Holds onto the providers only. Their get methods are first called inside createPresenter.
     */
    public ClientMaintainPresenterFactory(Provider<UnusedFlowContract.Model> modelProvider,
                                          Provider<UnusedFlowContract.View> viewProvider,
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
     * Construction comes first, then field assignment. This means any logic in the
     * ClientMaintainPresenter constructor runs before this factory supplies the four injected
     * dependencies.
     */
    public ClientMaintainPresenter createPresenter() {
        ClientMaintainPresenter instance = new ClientMaintainPresenter(modelProvider.get(), viewProvider.get());
        // Each provider is read once, right before its setter. The order is error handler,
        // application, image loader, app manager. If one throws, the setters already applied stay
        // on an instance that is never handed out.
        ClientMaintainPresenterMembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
        ClientMaintainPresenterMembersInjector.setApplication(instance, applicationProvider.get());
        ClientMaintainPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
        ClientMaintainPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Delegates to the constructor with the same six providers. No provider is checked for null or
     * invoked here.
     */
    public static ClientMaintainPresenterFactory create(Provider<UnusedFlowContract.Model> modelProvider,
                                                        Provider<UnusedFlowContract.View> viewProvider,
                                                        Provider<RxErrorHandler> errorHandlerProvider,
                                                        Provider<Application> applicationProvider,
                                                        Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
                                                        Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new ClientMaintainPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Returns a presenter with only its constructor arguments. The four fields stay unset by this
     * method until ClientMaintainPresenterMembersInjector fills them.
     */
    public static ClientMaintainPresenter newPresenter(UnusedFlowContract.Model model, UnusedFlowContract.View view) {
        return new ClientMaintainPresenter(model, view);
    }
}

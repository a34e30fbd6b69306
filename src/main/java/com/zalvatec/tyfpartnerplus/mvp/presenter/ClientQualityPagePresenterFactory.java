/*
 * Builds ClientQualityPagePresenter objects for Dagger, with the model and view typed by
 * ClientQualityPageContract. createPresenter constructs the presenter from the model and view
 * providers. It then passes the error handler, application, image loader and app manager, each
 * freshly resolved, to the static inject methods of ClientQualityPagePresenterMembersInjector. get
 * delegates to createPresenter. newPresenter performs the constructor step only, and create is a
 * static route to the constructor.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.zalvatec.tyfpartnerplus.mvp.contract.ClientQualityPageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Raw Factory implementation, so get returns Object. The providers are split: model and view for
 * the constructor, the other four for the inject calls.
 */
public final class ClientQualityPagePresenterFactory implements Factory {
    private final Provider<ClientQualityPageContract.Model> modelProvider;
    private final Provider<ClientQualityPageContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;


    /**
     * Each call runs the whole sequence, constructor then all four inject calls, and returns a new
     * presenter.
     */
    @Override
    public Object get() {
        return createPresenter();
    }

    /**
     * Stores the providers as given. None is invoked, and none is checked for null, until
     * createPresenter runs.
     */
    public ClientQualityPagePresenterFactory(Provider<ClientQualityPageContract.Model> modelProvider,
                                             Provider<ClientQualityPageContract.View> viewProvider,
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
     * The instance is created before any inject call, so the presenter constructor runs before the
     * four extra dependencies are handed over by this factory.
     */
    public ClientQualityPagePresenter createPresenter() {
        ClientQualityPagePresenter instance = new ClientQualityPagePresenter(modelProvider.get(), viewProvider.get());
        // Unlike the setter-based factories in this package, this one calls static methods named
        // inject. Each receives the instance and one freshly resolved value, in the order error
        // handler, application, image loader, app manager. A provider that throws halts the
        // sequence and the instance is not returned.
        ClientQualityPagePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        ClientQualityPagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        ClientQualityPagePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ClientQualityPagePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Same result as the constructor. The six providers are kept in the same order and none is
     * resolved here.
     */
    public static ClientQualityPagePresenterFactory create(Provider<ClientQualityPageContract.Model> modelProvider,
                                                           Provider<ClientQualityPageContract.View> viewProvider,
                                                           Provider<RxErrorHandler> errorHandlerProvider,
                                                           Provider<Application> applicationProvider,
                                                           Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
                                                           Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new ClientQualityPagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Builds the presenter from the given model and view alone. None of the four inject calls run,
     * so those dependencies are not supplied through this method.
     */
    public static ClientQualityPagePresenter newPresenter(ClientQualityPageContract.Model model,
                                                          ClientQualityPageContract.View view) {
        return new ClientQualityPagePresenter(model, view);
    }
}

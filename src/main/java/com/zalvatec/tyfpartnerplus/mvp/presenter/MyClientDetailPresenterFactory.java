/*
 * Creates MyClientDetailPresenter objects whose constructor takes only a ClientDetailContract
 * model and view. The other four dependencies, an error handler, the Application, an image loader
 * and an AppManager, are held here. They are set on the new presenter's mRxErrorHandler,
 * mApplication, mImageLoader and mAppManager fields through
 * MyClientDetailPresenterMembersInjector's static methods, only after the constructor returns, so
 * the constructor cannot rely on them.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.ClientDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class MyClientDetailPresenterFactory implements Factory<MyClientDetailPresenter> {
    /**
     * Six providers are kept although the constructor uses only two; the other four feed the field
     * writes in get.
     */
    private final Provider<ClientDetailContract.ClientDetailModel> modelProvider;
    private final Provider<ClientDetailContract.ClientDetailView> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public MyClientDetailPresenterFactory(Provider<ClientDetailContract.ClientDetailModel> modelProvider, Provider<ClientDetailContract.ClientDetailView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public MyClientDetailPresenter get() {
        // Only the model and view go through the constructor.
        MyClientDetailPresenter instance = new MyClientDetailPresenter(modelProvider.get(), viewProvider.get());
        // Each provider is read once per call and its result written to one field, in this order.
        MyClientDetailPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        MyClientDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        MyClientDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MyClientDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static MyClientDetailPresenterFactory create(Provider<ClientDetailContract.ClientDetailModel> modelProvider, Provider<ClientDetailContract.ClientDetailView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MyClientDetailPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Constructs from the model and view alone; the four fields are left unset unless the caller
     * injects them.
     */
    public static MyClientDetailPresenter newMyClientDetailPresenter(ClientDetailContract.ClientDetailModel model, ClientDetailContract.ClientDetailView view) {
        return new MyClientDetailPresenter(model, view);
    }
}

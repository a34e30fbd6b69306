/*
 * Builds MyClientListPresenter objects in two stages. The constructor receives only a
 * ClientListContract model and view. get then sets the mRxErrorHandler, mApplication, mImageLoader
 * and mAppManager fields through MyClientListPresenterMembersInjector's static methods. The
 * factory itself is created from six providers by its constructor or create, and every get call
 * resolves all six again.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.ClientListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class MyClientListPresenterFactory implements Factory<MyClientListPresenter> {
    /**
     * The last four providers never reach the presenter's constructor; they are used only for the
     * field writes after it.
     */
    private final Provider<ClientListContract.ClientListModel> modelProvider;
    private final Provider<ClientListContract.ClientListView> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public MyClientListPresenterFactory(Provider<ClientListContract.ClientListModel> modelProvider, Provider<ClientListContract.ClientListView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public MyClientListPresenter get() {
        // Construction comes first, so the four services are not yet set while the presenter's
        // constructor runs.
        MyClientListPresenter instance = new MyClientListPresenter(modelProvider.get(), viewProvider.get());
        // The writes happen in a fixed order, and each reads its provider once per get call.
        MyClientListPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        MyClientListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        MyClientListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MyClientListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static MyClientListPresenterFactory create(Provider<ClientListContract.ClientListModel> modelProvider, Provider<ClientListContract.ClientListView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MyClientListPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Returns a presenter with only the model and view supplied; its four service fields stay
     * unset unless the caller injects them.
     */
    public static MyClientListPresenter newMyClientListPresenter(ClientListContract.ClientListModel model, ClientListContract.ClientListView view) {
        return new MyClientListPresenter(model, view);
    }
}

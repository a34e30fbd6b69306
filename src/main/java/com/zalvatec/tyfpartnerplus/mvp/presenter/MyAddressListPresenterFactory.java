/*
 * Supplies MyAddressListPresenter instances with an AddressContract model and view plus four
 * shared services. The constructor or the static create method stores the providers. get reads one
 * value from each and passes all six to the presenter's constructor, and no field injection
 * follows.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.AddressContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class MyAddressListPresenterFactory implements Factory<MyAddressListPresenter> {
    /**
     * Stored as providers so that values are resolved at each get call rather than when this
     * factory is made.
     */
    private final Provider<AddressContract.AddressModel> modelProvider;
    private final Provider<AddressContract.AddressView> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public MyAddressListPresenterFactory(Provider<AddressContract.AddressModel> modelProvider, Provider<AddressContract.AddressView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public MyAddressListPresenter get() {
        // Every call returns a new presenter. The argument order must match the presenter's
        // constructor, model first and appManager last; a null from a provider is forwarded
        // unchanged.
        return new MyAddressListPresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * Same as calling the constructor; it lets callers build the factory through a static method.
     */
    public static MyAddressListPresenterFactory create(Provider<AddressContract.AddressModel> modelProvider, Provider<AddressContract.AddressView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MyAddressListPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}

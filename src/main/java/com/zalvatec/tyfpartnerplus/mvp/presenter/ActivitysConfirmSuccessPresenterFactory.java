/*
 * Builds ActivitysConfirmSuccessPresenter instances for Dagger from six providers, with the model
 * and view typed as InputContract's InputModel and InputView. The constructor or the static create
 * method stores the providers. get then pulls one value from each and hands all six to the
 * presenter's constructor, with no field injection afterwards.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.InputContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class ActivitysConfirmSuccessPresenterFactory implements Factory<ActivitysConfirmSuccessPresenter> {
    /**
     * Providers are held rather than their values, so each get call asks them again; whether that
     * yields a shared or a new object depends on how each provider is bound.
     */
    private final Provider<InputContract.InputModel> modelProvider;
    private final Provider<InputContract.InputView> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public ActivitysConfirmSuccessPresenterFactory(Provider<InputContract.InputModel> modelProvider, Provider<InputContract.InputView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public ActivitysConfirmSuccessPresenter get() {
        // Arguments are read in constructor order, model through appManager. A new presenter is
        // returned on every call, and a null from any provider is passed through unchecked.
        return new ActivitysConfirmSuccessPresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    public static ActivitysConfirmSuccessPresenterFactory create(Provider<InputContract.InputModel> modelProvider, Provider<InputContract.InputView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ActivitysConfirmSuccessPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}

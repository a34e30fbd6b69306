/*
 * Hands ActivitysConfirmOrderPresenter instances to Dagger through the Factory interface. The
 * constructor stores six Providers, and get() delegates to createPresenter(). That method pulls
 * one value from each Provider and passes all six straight to the presenter's constructor. The
 * model and view slots are typed from AddressBankContract. Nothing is cached here, so each get()
 * call yields a new presenter.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.AddressBankContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ActivitysConfirmOrderPresenterFactory implements Factory<ActivitysConfirmOrderPresenter> {
    /**
     * The model and view Providers carry AddressBankContract types, so the presenter constructor's
     * first two parameters must accept AddressBankModel and AddressBankView.
     */
    private final Provider<AddressBankContract.AddressBankModel> modelProvider;
    private final Provider<AddressBankContract.AddressBankView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public ActivitysConfirmOrderPresenterFactory(Provider<AddressBankContract.AddressBankModel> modelProvider, Provider<AddressBankContract.AddressBankView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public ActivitysConfirmOrderPresenter get() {
        return createPresenter();
    }

    public ActivitysConfirmOrderPresenter createPresenter() {
        // Providers are read in parameter order, model first and app manager last; whether two
        // presenters share an object depends on that Provider's scope, not on this class.
        return new ActivitysConfirmOrderPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * Static route to the same object the public constructor builds, with identical argument
     * order.
     */
    public static ActivitysConfirmOrderPresenterFactory create(Provider<AddressBankContract.AddressBankModel> modelProvider, Provider<AddressBankContract.AddressBankView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ActivitysConfirmOrderPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}

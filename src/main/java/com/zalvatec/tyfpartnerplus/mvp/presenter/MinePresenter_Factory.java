/*
 * Supplies MinePresenter instances from six stored Dagger providers. The model and view are typed
 * by UserInfoContract, and the error handler, application, image loader and app manager follow
 * them. All six go through the presenter's constructor in one call. The factory keeps the
 * providers and reads none of them before get(). Each provider's binding decides whether repeated
 * calls share an object.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.UserInfoContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new MinePresenter on every get(); the component caches it.
 */
public final class MinePresenter_Factory implements Factory<MinePresenter> {
    /**
     * Kept unresolved so each get() fetches them again.
     */
    private final Provider<UserInfoContract.UserInfoModel> modelProvider;
    private final Provider<UserInfoContract.UserInfoView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public MinePresenter_Factory(Provider<UserInfoContract.UserInfoModel> modelProvider, Provider<UserInfoContract.UserInfoView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public MinePresenter get() {
        // Arguments are fetched left to right; an exception from any provider ends the call with
        // no presenter.
        return new MinePresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * Static equivalent of the constructor.
     */
    public static MinePresenter_Factory create(Provider<UserInfoContract.UserInfoModel> modelProvider, Provider<UserInfoContract.UserInfoView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MinePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}

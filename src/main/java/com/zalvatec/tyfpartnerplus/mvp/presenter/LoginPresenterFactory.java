/*
 * Serves LoginPresenter instances to Dagger through the Factory interface. The constructor stores
 * six Providers, and get() hands off to createPresenter(). That method fetches one value from each
 * Provider and passes them positionally to the presenter's constructor, so no field injection
 * follows. The class holds no mutable state, and every get() call produces a separate presenter.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.LoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds LoginPresenter with every dependency passed to its constructor; the model is typed as
 * LoginModel, and the view as LoginView.
 */
public final class LoginPresenterFactory implements Factory<LoginPresenter> {
    private final Provider<LoginContract.LoginModel> modelProvider;
    /**
     * The view Provider is consulted on every createPresenter() call, so each presenter is bound
     * to whatever view it supplies at that moment.
     */
    private final Provider<LoginContract.LoginView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public LoginPresenterFactory(Provider<LoginContract.LoginModel> modelProvider, Provider<LoginContract.LoginView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public LoginPresenter get() {
        return createPresenter();
    }

    public LoginPresenter createPresenter() {
        // Values are fetched only now, once per presenter, in the constructor's parameter order
        // from model through app manager.
        return new LoginPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * Static factory method matching the constructor's six parameters one for one.
     */
    public static LoginPresenterFactory create(Provider<LoginContract.LoginModel> modelProvider, Provider<LoginContract.LoginView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new LoginPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}

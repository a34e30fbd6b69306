/*
 * Hands MachineRateSetPresenter instances to Dagger through the Factory interface. Six Providers
 * stored by the constructor are read inside createPresenter(), which get() calls. Each read yields
 * one value, and the six values are passed positionally to the presenter's constructor, with model
 * and view typed from ApplicationContract. No injection step follows construction and no instance
 * is cached, so every get() builds a new presenter.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.ApplicationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MachineRateSetPresenterFactory implements Factory<MachineRateSetPresenter> {
    /**
     * The model and view Provider types come from ApplicationContract, which is distinct from the
     * android Application type held in applicationProvider.
     */
    private final Provider<ApplicationContract.ApplicationModel> modelProvider;
    private final Provider<ApplicationContract.ApplicationView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public MachineRateSetPresenterFactory(Provider<ApplicationContract.ApplicationModel> modelProvider, Provider<ApplicationContract.ApplicationView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public MachineRateSetPresenter get() {
        return createPresenter();
    }

    public MachineRateSetPresenter createPresenter() {
        // One read per Provider per call, in constructor order; a throwing Provider stops creation
        // before the presenter exists.
        return new MachineRateSetPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * Static equivalent of the constructor.
     */
    public static MachineRateSetPresenterFactory create(Provider<ApplicationContract.ApplicationModel> modelProvider, Provider<ApplicationContract.ApplicationView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MachineRateSetPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}

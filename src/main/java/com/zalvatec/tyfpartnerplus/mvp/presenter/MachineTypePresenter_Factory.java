/*
 * Builds a MachineTypePresenter from six Dagger providers: the MachineTypeContract model and view,
 * then the framework's error handler, application, image loader and app manager. The providers are
 * stored at construction and read only inside get(). All six values go straight into the
 * presenter's constructor, so the presenter has them all from its first line. Sharing between
 * calls depends on each provider's binding, not on this class.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.MachineTypeContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new MachineTypePresenter on every get(); the component caches it.
 */
public final class MachineTypePresenter_Factory implements Factory<MachineTypePresenter> {
    /**
     * Stored unresolved, so every get() asks each provider again.
     */
    private final Provider<MachineTypeContract.MachineTypeModel> modelProvider;
    private final Provider<MachineTypeContract.MachineTypeView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public MachineTypePresenter_Factory(Provider<MachineTypeContract.MachineTypeModel> modelProvider, Provider<MachineTypeContract.MachineTypeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public MachineTypePresenter get() {
        // Arguments are evaluated left to right; a throwing provider stops construction before any
        // later provider is asked.
        return new MachineTypePresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * Equivalent to the constructor and kept for the generated component.
     */
    public static MachineTypePresenter_Factory create(Provider<MachineTypeContract.MachineTypeModel> modelProvider, Provider<MachineTypeContract.MachineTypeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MachineTypePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}

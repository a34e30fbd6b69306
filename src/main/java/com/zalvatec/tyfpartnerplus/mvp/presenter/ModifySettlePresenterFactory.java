/*
 * Produces ModifySettlePresenter objects for Dagger in two stages. get first passes the model, the
 * view and four shared services to the presenter's constructor. It then sets the rxErrorHandler,
 * application, imageLoader and appManager fields through ModifySettlePresenterMembersInjector's
 * static methods, so the constructor call comes first and the field writes follow.
 * newModifySettlePresenter offers the constructor step alone.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.ModifySettleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class ModifySettlePresenterFactory implements Factory<ModifySettlePresenter> {
    /**
     * Kept as providers so each get call can draw new values; the last four are each read twice
     * per call.
     */
    private final Provider<ModifySettleContract.ModifySettleModel> modelProvider;
    private final Provider<ModifySettleContract.ModifySettleView> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public ModifySettlePresenterFactory(Provider<ModifySettleContract.ModifySettleModel> modelProvider, Provider<ModifySettleContract.ModifySettleView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public ModifySettlePresenter get() {
        // Construction comes first. The same four providers are queried again below, so with an
        // unscoped binding the constructor and the field may receive different objects.
        ModifySettlePresenter instance = new ModifySettlePresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
        // These writes run after the constructor and overwrite anything it stored in the same four
        // fields, so the values from this second round are the ones left in place.
        ModifySettlePresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        ModifySettlePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        ModifySettlePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ModifySettlePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static ModifySettlePresenterFactory create(Provider<ModifySettleContract.ModifySettleModel> modelProvider, Provider<ModifySettleContract.ModifySettleView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ModifySettlePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Builds the presenter from explicit values only. Unlike get, it sets none of the four fields
     * afterwards, so a caller must inject them separately.
     */
    public static ModifySettlePresenter newModifySettlePresenter(ModifySettleContract.ModifySettleModel model, ModifySettleContract.ModifySettleView view, RxErrorHandler rxErrorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        return new ModifySettlePresenter(model, view, rxErrorHandler, application, imageLoader, appManager);
    }
}

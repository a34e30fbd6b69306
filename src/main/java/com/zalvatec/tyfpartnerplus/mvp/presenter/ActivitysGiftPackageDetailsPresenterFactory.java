/*
 * Builds ActivitysGiftPackageDetailsPresenter objects for a dagger.internal.Factory binding. The
 * constructor only stores six javax.inject providers. get() hands off to the instance
 * createPresenter(), which takes one value from each provider for the presenter constructor and
 * then sets four members through ActivitysGiftPackageDetailsPresenterMembersInjector. The static
 * newInstance builds the factory itself, and the static createPresenter builds a presenter from
 * ready values without the members injector.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.zalvatec.tyfpartnerplus.mvp.contract.GiftPackageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 礼包详情模块
 *
 */
public final class ActivitysGiftPackageDetailsPresenterFactory implements Factory<ActivitysGiftPackageDetailsPresenter> {
    /**
     * Supplies the GiftPackageContract model. It is read on every presenter build, because this
     * class caches nothing.
     */
    private final Provider<GiftPackageContract.Model> modelProvider;

    private final Provider<GiftPackageContract.View> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    /**
     * The image loader and app manager providers each feed two places: a constructor argument and
     * a later member injection.
     */
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Only stores the providers. No value is fetched until get() or createPresenter() runs, so
     * resolution happens once per presenter built.
     */
    public ActivitysGiftPackageDetailsPresenterFactory(
            Provider<GiftPackageContract.Model> modelProvider,
            Provider<GiftPackageContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Each call builds a fresh presenter. This class holds no instance, so any sharing of
     * presenters has to come from a scope outside it.
     */
    @Override
    public ActivitysGiftPackageDetailsPresenter get() {
        return createPresenter();
    }

    /**
     * Construction and member injection happen in one step here. Callers therefore receive a
     * presenter whose four injected members are already set.
     */
    public ActivitysGiftPackageDetailsPresenter createPresenter() {
        // The argument order must match the presenter constructor: model, view, error handler,
        // application, image loader, app manager.
        ActivitysGiftPackageDetailsPresenter instance =
                new ActivitysGiftPackageDetailsPresenter(
                        modelProvider.get(),
                        viewProvider.get(),
                        errorHandlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get());
        // Member injection runs after construction and calls get() a second time on each of these
        // providers. The injected values equal the constructor arguments only when a provider
        // returns the same object on every call.
        ActivitysGiftPackageDetailsPresenterMembersInjector.injectRxErrorHandler(
                instance, errorHandlerProvider.get());
        ActivitysGiftPackageDetailsPresenterMembersInjector.injectApplication(
                instance, applicationProvider.get());
        ActivitysGiftPackageDetailsPresenterMembersInjector.injectImageLoader(
                instance, imageLoaderProvider.get());
        // The app manager is set last, following the injector's order: error handler, application,
        // image loader, app manager.
        ActivitysGiftPackageDetailsPresenterMembersInjector.injectAppManager(
                instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static route to the constructor, with the same argument order.
     */
    public static ActivitysGiftPackageDetailsPresenterFactory newInstance(
            Provider<GiftPackageContract.Model> modelProvider,
            Provider<GiftPackageContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
            Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new ActivitysGiftPackageDetailsPresenterFactory(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Builds a presenter straight from values and does not call the members injector. The four
     * members stay as the constructor leaves them.
     */
    public static ActivitysGiftPackageDetailsPresenter createPresenter(
            GiftPackageContract.Model model,
            GiftPackageContract.View rootView,
            RxErrorHandler handler,
            Application application,
            com.jess.arms.http.imageloader.ImageLoader imageLoader,
            com.jess.arms.integration.AppManager appManager) {
        return new ActivitysGiftPackageDetailsPresenter(
                model, rootView, handler, application, imageLoader, appManager);
    }
}

/*
 * Creates ModifySingleRatePresenter objects whose model and view are typed as PageQueryContract's
 * PageQueryModel and PageQueryView. get builds the presenter with all six dependencies, then sets
 * its rxErrorHandler, application, imageLoader and appManager fields through
 * ModifySingleRatePresenterMembersInjector's static methods, so the constructor runs before the
 * field writes. create wraps the constructor, and newModifySingleRatePresenter performs only the
 * constructor step.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.PageQueryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class ModifySingleRatePresenterFactory implements Factory<ModifySingleRatePresenter> {
    /**
     * Providers, not values, are stored. Every get call reads them again, and the final four are
     * read twice per call.
     */
    private final Provider<PageQueryContract.PageQueryModel> modelProvider;
    private final Provider<PageQueryContract.PageQueryView> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public ModifySingleRatePresenterFactory(Provider<PageQueryContract.PageQueryModel> modelProvider, Provider<PageQueryContract.PageQueryView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public ModifySingleRatePresenter get() {
        // The four shared services reach the presenter here and again below; with an unscoped
        // binding the two reads can return separate objects.
        ModifySingleRatePresenter instance = new ModifySingleRatePresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
        // Field writes follow construction and replace anything the constructor left in those
        // fields, in the order error handler, application, image loader, app manager.
        ModifySingleRatePresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        ModifySingleRatePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        ModifySingleRatePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ModifySingleRatePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static ModifySingleRatePresenterFactory create(Provider<PageQueryContract.PageQueryModel> modelProvider, Provider<PageQueryContract.PageQueryView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ModifySingleRatePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Uses the given values directly and skips the four field writes that get performs afterwards.
     */
    public static ModifySingleRatePresenter newModifySingleRatePresenter(PageQueryContract.PageQueryModel model, PageQueryContract.PageQueryView view, RxErrorHandler rxErrorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        return new ModifySingleRatePresenter(model, view, rxErrorHandler, application, imageLoader, appManager);
    }
}

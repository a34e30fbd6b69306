/*
 * Builds RewardActivityListPresenter instances from a RewardActivityContract model and view and
 * four framework services. Six providers are stored at construction. get() resolves them once each
 * and passes the values straight into the presenter constructor, without assigning fields
 * afterwards. The providers are the factory's only state, so repeated get() calls create separate
 * presenters.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.RewardActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RewardActivityListPresenterFactory implements Factory<RewardActivityListPresenter> {
    private final Provider<RewardActivityContract.Model> model;

    private final Provider<RewardActivityContract.View> view;

    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Providers are held as given; none is resolved or null-checked until get() runs.
     */
    public RewardActivityListPresenterFactory(Provider<RewardActivityContract.Model> model, Provider<RewardActivityContract.View> view, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.model = model;
        this.view = view;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Argument order follows the presenter constructor: model, view, error handler, application,
     * image loader, app manager. Swapping two providers of the same type would compile but wire
     * the wrong object, so keep this order in sync with the constructor.
     */
    @Override
    public RewardActivityListPresenter get() {
        RewardActivityListPresenter instance = new RewardActivityListPresenter(model.get(), view.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
        return instance;
    }

    /**
     * Static alternative to calling the constructor directly.
     */
    public static RewardActivityListPresenterFactory create(Provider<RewardActivityContract.Model> model, Provider<RewardActivityContract.View> view, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new RewardActivityListPresenterFactory(model, view, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}

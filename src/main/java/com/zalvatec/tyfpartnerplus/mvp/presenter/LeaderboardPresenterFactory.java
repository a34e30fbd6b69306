/*
 * Produces LeaderboardPresenter for Dagger's Factory interface by constructing first and injecting
 * fields second. get() calls createPresenter(), which passes the model and view (LeaderBoardModel
 * and LeaderBoardView from LeaderBoardContract) to newInstance. It then sets rxErrorHandler,
 * application, imageLoader and appManager through LeaderboardPresenterMembersInjector's static
 * setters. Because injection follows construction, the presenter's constructor sees none of those
 * injected values. Nothing is cached, so every get() creates another presenter.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.LeaderBoardContract.LeaderBoardModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.LeaderBoardContract.LeaderBoardView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LeaderboardPresenterFactory implements Factory<LeaderboardPresenter> {
    private final Provider<LeaderBoardModel> modelProvider;
    private final Provider<LeaderBoardView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public LeaderboardPresenterFactory(Provider<LeaderBoardModel> modelProvider, Provider<LeaderBoardView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public LeaderboardPresenter get() {
        return createPresenter();
    }

    public LeaderboardPresenter createPresenter() {
        // Model and view are read from their Providers before any of the other four, since the
        // presenter cannot exist until its constructor has them.
        LeaderboardPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        // If any Provider throws from here on, the exception propagates and the partly injected
        // instance is never returned.
        LeaderboardPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        LeaderboardPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        LeaderboardPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        LeaderboardPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static LeaderboardPresenterFactory create(Provider<LeaderBoardModel> modelProvider, Provider<LeaderBoardView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new LeaderboardPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Static, so the construction step can be used apart from field injection; its result has none
     * of the four injected fields set.
     */
    public static LeaderboardPresenter newInstance(LeaderBoardModel model, LeaderBoardView rootView) {
        return new LeaderboardPresenter(model, rootView);
    }
}

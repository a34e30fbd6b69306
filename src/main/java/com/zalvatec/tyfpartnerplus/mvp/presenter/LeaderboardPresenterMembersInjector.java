/*
 * Injects rxErrorHandler, application, imageLoader and appManager into a LeaderboardPresenter that
 * already exists. Dagger enters through injectMembers, which forwards to injectPresenter. That
 * method reads each of the four stored Providers once and hands the values to static setters, one
 * per field. LeaderboardPresenterFactory calls the same static setters right after construction,
 * so both routes assign identical fields. The constructor-supplied model and view are outside this
 * class.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LeaderboardPresenterMembersInjector implements MembersInjector<LeaderboardPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public LeaderboardPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Returns the MembersInjector interface type rather than this class, wrapping the same four
     * Providers.
     */
    public static MembersInjector<LeaderboardPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new LeaderboardPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(LeaderboardPresenter instance) {
        injectPresenter(instance);
    }

    public void injectPresenter(LeaderboardPresenter instance) {
        // Fields are filled in a fixed order; running this twice replaces all four values with
        // whatever the Providers return on the second pass.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    public static void injectErrorHandler(LeaderboardPresenter instance, RxErrorHandler errorHandler) {
        // Plain assignment: the presenter field must be at least package-visible, and the last
        // value written wins.
        instance.rxErrorHandler = errorHandler;
    }

    public static void injectApplication(LeaderboardPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(LeaderboardPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(LeaderboardPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}

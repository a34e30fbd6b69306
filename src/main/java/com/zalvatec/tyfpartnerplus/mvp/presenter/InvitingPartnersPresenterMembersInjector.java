/*
 * Fills the four injectable fields of an existing InvitingPartnersPresenter. Through the
 * MembersInjector interface, injectMembers goes to injectPresenter, which reads each stored
 * Provider once and passes the value to a matching static setter. InvitingPartnersPresenterFactory
 * calls the same static setters directly after it constructs a presenter, so both paths assign the
 * same fields the same way. Model and view are not handled here; they come from the constructor.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvitingPartnersPresenterMembersInjector implements MembersInjector<InvitingPartnersPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public InvitingPartnersPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<InvitingPartnersPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new InvitingPartnersPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(InvitingPartnersPresenter instance) {
        injectPresenter(instance);
    }

    public void injectPresenter(InvitingPartnersPresenter instance) {
        // The order is error handler, application, image loader, app manager; calling
        // injectMembers again on the same presenter overwrites all four with fresh Provider
        // values.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    public static void injectErrorHandler(InvitingPartnersPresenter instance, RxErrorHandler errorHandler) {
        // Direct field writes like this one require the presenter's fields to be visible from this
        // package.
        instance.rxErrorHandler = errorHandler;
    }

    public static void injectApplication(InvitingPartnersPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(InvitingPartnersPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(InvitingPartnersPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}

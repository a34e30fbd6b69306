/*
 * Builds InvitingPartnersPresenter for Dagger in two phases. createPresenter(), reached through
 * get(), first calls newInstance with only the model and view, typed from
 * ExtensionPartnerContract. It then assigns the error handler, application, image loader and app
 * manager through the static setters of InvitingPartnersPresenterMembersInjector. Because of this
 * order, code in the presenter's constructor cannot rely on injected values in those four fields.
 * Each get() produces a new instance.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.ExtensionPartnerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvitingPartnersPresenterFactory implements Factory<InvitingPartnersPresenter> {
    private final Provider<ExtensionPartnerContract.ExtensionPartnerModel> modelProvider;
    private final Provider<ExtensionPartnerContract.ExtensionPartnerView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public InvitingPartnersPresenterFactory(Provider<ExtensionPartnerContract.ExtensionPartnerModel> modelProvider, Provider<ExtensionPartnerContract.ExtensionPartnerView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public InvitingPartnersPresenter get() {
        return createPresenter();
    }

    public InvitingPartnersPresenter createPresenter() {
        InvitingPartnersPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
        // These four calls run only after the constructor returns; each reads its Provider once
        // and the setter stores the value unchanged.
        InvitingPartnersPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        InvitingPartnersPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        InvitingPartnersPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        InvitingPartnersPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor with the six Providers in the same order.
     */
    public static InvitingPartnersPresenterFactory create(Provider<ExtensionPartnerContract.ExtensionPartnerModel> modelProvider, Provider<ExtensionPartnerContract.ExtensionPartnerView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new InvitingPartnersPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Public and static, so a caller can build the presenter from a model and view alone; the
     * result lacks the four injected values until the MembersInjector setters are applied.
     */
    public static InvitingPartnersPresenter newInstance(ExtensionPartnerContract.ExtensionPartnerModel model, ExtensionPartnerContract.ExtensionPartnerView rootView) {
        return new InvitingPartnersPresenter(model, rootView);
    }
}

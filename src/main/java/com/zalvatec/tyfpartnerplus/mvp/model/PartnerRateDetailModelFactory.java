/*
 * Produces PartnerRateDetailModel instances for the injection graph. The three providers are kept
 * but not read until get() runs. get() then builds the model around the repository manager and
 * fills gson and application through PartnerRateDetailModelMembersInjector's static setters.
 * newPartnerRateDetailModel() gives the same bare construction without those two fields.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartnerRateDetailModelFactory implements Factory<PartnerRateDetailModel> {

    private final Provider<IRepositoryManager> appManager;

    private final Provider<Gson> gson;

    private final Provider<Application> application;


    public PartnerRateDetailModelFactory(Provider<IRepositoryManager> appManagerProvider,
                                       Provider<Gson> gsonProvider,
                                       Provider<Application> applicationProvider
    ) {
        // Only the providers are stored here. No dependency is resolved until get() is called.
        this.appManager = appManagerProvider;
        this.gson = gsonProvider;
        this.application = applicationProvider;
    }

    @Override
    public PartnerRateDetailModel get() {
        // Each get() call makes a new model, so two calls return two separate objects, each with
        // its own injected fields.
        PartnerRateDetailModel model = new PartnerRateDetailModel(appManager.get());
        PartnerRateDetailModelMembersInjector.injectGson(model, gson.get());
        PartnerRateDetailModelMembersInjector.injectApplication(model, application.get());

        return model;
    }

    public static PartnerRateDetailModelFactory create(Provider<IRepositoryManager> appManagerProvider,
                                                     Provider<Gson> gsonProvider,
                                                     Provider<Application> applicationProvider) {
        return new PartnerRateDetailModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Skips field injection. gson and application are left to whatever runs after construction.
     */
    public static PartnerRateDetailModel newPartnerRateDetailModel(IRepositoryManager appManager) {
        return new PartnerRateDetailModel(appManager);
    }
}

package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates one PartnerDataModel per get() call. Only f goes through the constructor; gson and
 * application are set as fields afterwards.
 */
public final class PartnerDataModelFactory implements Factory<PartnerDataModel> {
    private final Provider<IRepositoryManager> appManager;
    private final Provider<Gson> gson;
    private final Provider<Application> application;

    public PartnerDataModelFactory(Provider<IRepositoryManager> appManagerProvider,
                                   Provider<Gson> gsonProvider,
                                   Provider<Application> applicationProvider) {
        this.appManager = appManagerProvider;
        this.gson = gsonProvider;
        this.application = applicationProvider;
    }

    @Override
    public PartnerDataModel get() {
        // While this constructor runs, the gson and application fields are still null.
        PartnerDataModel instance = new PartnerDataModel(appManager.get());
        // The fields are assigned only after construction, so the constructor cannot depend on
        // them.
        PartnerDataModelMembersInjector.injectGson(instance, gson.get());
        PartnerDataModelMembersInjector.injectApplication(instance, application.get());
        return instance;
    }

    public static PartnerDataModelFactory create(
            Provider<IRepositoryManager> appManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new PartnerDataModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Runs the constructor alone, so the result lacks gson and application until they are injected
     * separately.
     */
    public static PartnerDataModel newInstance(IRepositoryManager appManager) {
        return new PartnerDataModel(appManager);
    }
}

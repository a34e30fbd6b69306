package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates one PartnerDayDataModel per get() call. Only f is passed to the constructor; gson and
 * application are set as fields afterwards.
 */
public final class PartnerDayDataModelFactory implements Factory<PartnerDayDataModel> {
    private final Provider<IRepositoryManager> appManager;
    private final Provider<Gson> gson;
    private final Provider<Application> application;

    public PartnerDayDataModelFactory(Provider<IRepositoryManager> appManagerProvider,
                                      Provider<Gson> gsonProvider,
                                      Provider<Application> applicationProvider) {
        this.appManager = appManagerProvider;
        this.gson = gsonProvider;
        this.application = applicationProvider;
    }

    @Override
    public PartnerDayDataModel get() {
        // While this constructor runs, the gson and application fields are still null.
        PartnerDayDataModel instance = new PartnerDayDataModel(appManager.get());
        // The fields are assigned only after construction, so the constructor cannot depend on
        // them.
        PartnerDayDataModelMembersInjector.injectGson(instance, gson.get());
        PartnerDayDataModelMembersInjector.injectApplication(instance, application.get());
        return instance;
    }

    public static PartnerDayDataModelFactory create(
            Provider<IRepositoryManager> appManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new PartnerDayDataModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Runs the constructor alone, so the result lacks gson and application until they are injected
     * separately.
     */
    public static PartnerDayDataModel newInstance(IRepositoryManager appManager) {
        return new PartnerDayDataModel(appManager);
    }
}

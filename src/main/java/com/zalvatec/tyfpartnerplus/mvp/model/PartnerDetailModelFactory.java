package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates one PartnerDetailModel per get() call. Only f is passed to the constructor; gson and
 * application are set as fields afterwards.
 */
public final class PartnerDetailModelFactory implements Factory<PartnerDetailModel> {
    private final Provider<IRepositoryManager> appManager;
    private final Provider<Gson> gson;
    private final Provider<Application> application;

    public PartnerDetailModelFactory(Provider<IRepositoryManager> appManagerProvider,
                                     Provider<Gson> gsonProvider,
                                     Provider<Application> applicationProvider) {
        this.appManager = appManagerProvider;
        this.gson = gsonProvider;
        this.application = applicationProvider;
    }

    @Override
    public PartnerDetailModel get() {
        // While this constructor runs, the gson and application fields are still null.
        PartnerDetailModel instance = new PartnerDetailModel(appManager.get());
        // The fields are assigned only after construction, so the constructor cannot depend on
        // them.
        PartnerDetailModelMembersInjector.injectGson(instance, gson.get());
        PartnerDetailModelMembersInjector.injectApplication(instance, application.get());
        return instance;
    }

    public static PartnerDetailModelFactory create(
            Provider<IRepositoryManager> appManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new PartnerDetailModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Runs the constructor alone, so the result lacks gson and application until they are injected
     * separately.
     */
    public static PartnerDetailModel newInstance(IRepositoryManager appManager) {
        return new PartnerDetailModel(appManager);
    }
}

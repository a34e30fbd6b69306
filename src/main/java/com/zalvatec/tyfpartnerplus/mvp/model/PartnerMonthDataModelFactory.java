/*
 * Builds a PartnerMonthDataModel each time get() is called, using three providers. get() passes
 * the repository manager to the model's constructor. It then sets the gson and application fields
 * through the static helpers of PartnerMonthDataModelMembersInjector, so a model from get()
 * carries all three dependencies. create() is a static shortcut for the constructor.
 * newPartnerMonthDataModel() builds a model from a repository manager alone.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartnerMonthDataModelFactory implements Factory<PartnerMonthDataModel> {
    private final Provider<IRepositoryManager> appManager;

    private final Provider<Gson> gson;

    private final Provider<Application> application;

    public PartnerMonthDataModelFactory(Provider<IRepositoryManager> appManagerProvider,
                                        Provider<Gson> gsonProvider,
                                        Provider<Application> applicationProvider
    ) {
        this.appManager = appManagerProvider;
        this.gson = gsonProvider;
        this.application = applicationProvider;
    }

    @Override
    public PartnerMonthDataModel get() {
        // Construction has to come first. The two inject calls below write fields on this
        // instance, so they can only run once it exists.
        PartnerMonthDataModel partnerMonthDataModel = new PartnerMonthDataModel(appManager.get());
        PartnerMonthDataModelMembersInjector.injectGson(partnerMonthDataModel, gson.get());
        PartnerMonthDataModelMembersInjector.injectApplication(partnerMonthDataModel, application.get());

        return partnerMonthDataModel;
    }

    public static PartnerMonthDataModelFactory create(Provider<IRepositoryManager> appManagerProvider,
                                                      Provider<Gson> gsonProvider,
                                                      Provider<Application> applicationProvider
    ) {
        return new PartnerMonthDataModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Only the repository manager is passed in. Unlike get(), nothing here sets gson or
     * application, so a caller that needs them must run the members injector on the result.
     */
    public static PartnerMonthDataModel newPartnerMonthDataModel(IRepositoryManager appManager) {
        return new PartnerMonthDataModel(appManager);
    }
}

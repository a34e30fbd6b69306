/*
 * Produces RateChangeDetailModel instances. get() constructs the model from the repository
 * manager, then resolves Gson and Application and writes them into the model through
 * RateChangeDetailModelMembersInjector's static setters. create() wraps the constructor.
 * newInstance() builds a model with the repository manager alone and assigns nothing else.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateChangeDetailModelFactory implements Factory<RateChangeDetailModel> {
    private final Provider<IRepositoryManager> appManager;

    private final Provider<Gson> gson;

    private final Provider<Application> application;

    public RateChangeDetailModelFactory(Provider<IRepositoryManager> appManagerProvider,
                                       Provider<Gson> gsonProvider,
                                       Provider<Application> applicationProvider
    ) {
        // Only the providers are stored. Resolving them waits until get().
        this.appManager = appManagerProvider;
        this.gson = gsonProvider;
        this.application = applicationProvider;
    }

    @Override
    public RateChangeDetailModel get() {
        // The model must exist before the two setter calls below can write its fields.
        RateChangeDetailModel rateChangeDetailModel= new RateChangeDetailModel(appManager.get());
        RateChangeDetailModelMembersInjector.injectGson(rateChangeDetailModel, gson.get());
        RateChangeDetailModelMembersInjector.injectApplication(rateChangeDetailModel, application.get());

        return rateChangeDetailModel;
    }

    public static RateChangeDetailModelFactory create(Provider<IRepositoryManager> appManagerProvider,
                                                     Provider<Gson> gsonProvider,
                                                     Provider<Application> applicationProvider) {
        return new RateChangeDetailModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Construction only. Unlike get(), this method does not set gson or application on the
     * returned model.
     */
    public static RateChangeDetailModel newInstance(IRepositoryManager appManager) {
        return new RateChangeDetailModel(appManager);
    }
}

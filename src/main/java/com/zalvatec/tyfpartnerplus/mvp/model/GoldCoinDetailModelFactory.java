/*
 * Builds GoldCoinDetailModel objects for Dagger by passing the repository manager, Gson and
 * Application from three providers to the constructor. create stores the providers unread. Each
 * get call returns a new model, and there is no field injection afterwards.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoldCoinDetailModelFactory implements Factory<GoldCoinDetailModel> {
    private final Provider<IRepositoryManager> managerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public GoldCoinDetailModelFactory(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static GoldCoinDetailModelFactory create(Provider<IRepositoryManager> managerProvider,
                                                    Provider<Gson> gsonProvider,
                                                    Provider<Application> applicationProvider) {
        return new GoldCoinDetailModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public GoldCoinDetailModel get() {
        // Providers are read on every call, so a provider error appears only when a model is
        // requested, not when the factory is created.
        return new GoldCoinDetailModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }
}

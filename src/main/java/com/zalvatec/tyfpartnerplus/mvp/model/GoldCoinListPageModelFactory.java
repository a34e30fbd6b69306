/*
 * Builds GoldCoinListPageModel objects for Dagger by reading the repository manager, Gson and
 * Application providers and passing them to the constructor. create only stores the providers.
 * Each get call returns a separate new model, with no field injection step.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoldCoinListPageModelFactory implements Factory<GoldCoinListPageModel> {
    private final Provider<IRepositoryManager> managerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public GoldCoinListPageModelFactory(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static GoldCoinListPageModelFactory create(Provider<IRepositoryManager> managerProvider,
                                                      Provider<Gson> gsonProvider,
                                                      Provider<Application> applicationProvider) {
        return new GoldCoinListPageModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public GoldCoinListPageModel get() {
        // All three providers are read here at each call; nothing is cached, so two get calls
        // always yield two distinct model objects.
        return new GoldCoinListPageModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }
}

/*
 * Builds GoldCoinListModel objects for Dagger from the repository manager, Gson and Application
 * providers. create keeps the providers without reading them. Each get call reads all three,
 * passes them to the constructor and returns a new model.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoldCoinListModelFactory implements Factory<GoldCoinListModel> {
    private final Provider<IRepositoryManager> managerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public GoldCoinListModelFactory(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static GoldCoinListModelFactory create(Provider<IRepositoryManager> managerProvider,
                                                  Provider<Gson> gsonProvider,
                                                  Provider<Application> applicationProvider) {
        return new GoldCoinListModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public GoldCoinListModel get() {
        // A new model is made on every call; the factory holds no instance between calls, so any
        // sharing depends on the providers' bindings.
        return new GoldCoinListModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }
}

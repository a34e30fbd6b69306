/*
 * Builds IdentifyBankModel objects for Dagger from the repository manager, Gson and Application
 * providers. create keeps the providers and reads none of them. Each get call reads all three,
 * passes them to the constructor and returns a new model, with nothing injected afterwards.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentifyBankModelFactory implements Factory<IdentifyBankModel> {
    private final Provider<IRepositoryManager> managerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public IdentifyBankModelFactory(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static IdentifyBankModelFactory create(Provider<IRepositoryManager> managerProvider,
                                                  Provider<Gson> gsonProvider,
                                                  Provider<Application> applicationProvider) {
        return new IdentifyBankModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public IdentifyBankModel get() {
        // Provider reads happen here on each call, so any provider failure shows up when a model
        // is requested rather than when the factory is created.
        return new IdentifyBankModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }
}

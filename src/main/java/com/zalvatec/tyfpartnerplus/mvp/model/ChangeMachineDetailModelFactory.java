/*
 * Produces ChangeMachineDetailModel instances by pulling the repository manager, Gson and
 * Application from their providers at request time and feeding them to the model's constructor.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provider fields defer lookup, so building the factory itself resolves none of the dependencies.
 */
public final class ChangeMachineDetailModelFactory implements Factory<ChangeMachineDetailModel> {
    private final Provider<IRepositoryManager> appManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ChangeMachineDetailModelFactory(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ChangeMachineDetailModel get() {
        // Nothing here checks the resolved values: a provider that throws makes this call throw,
        // and a null result is passed on to the constructor.
        return new ChangeMachineDetailModel(appManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static ChangeMachineDetailModelFactory create(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ChangeMachineDetailModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }
}

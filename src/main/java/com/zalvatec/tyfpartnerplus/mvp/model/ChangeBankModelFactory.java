/*
 * Supplies ChangeBankModel instances by passing the repository manager, Gson and Application
 * straight into the model's three-argument constructor.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so each dependency is resolved only when a model is
 * requested.
 */
public final class ChangeBankModelFactory implements Factory<ChangeBankModel> {
    private final Provider<IRepositoryManager> appManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ChangeBankModelFactory(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ChangeBankModel get() {
        // Every call reads all three providers and returns a new model; the argument order must
        // match the constructor's parameters.
        return new ChangeBankModel(appManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static ChangeBankModelFactory create(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ChangeBankModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }
}

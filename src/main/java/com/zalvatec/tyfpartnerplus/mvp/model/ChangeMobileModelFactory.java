/*
 * Builds ChangeMobileModel by turning three providers (repository manager, Gson, Application) into
 * constructor arguments each time a model is requested.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stores providers rather than resolved objects, so each call builds the model from the providers'
 * output at that moment.
 */
public final class ChangeMobileModelFactory implements Factory<ChangeMobileModel> {
    private final Provider<IRepositoryManager> appManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ChangeMobileModelFactory(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ChangeMobileModel get() {
        // Argument order must mirror the constructor's parameters; the three types differ, so a
        // mismatch fails to compile rather than miswiring.
        return new ChangeMobileModel(appManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static ChangeMobileModelFactory create(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ChangeMobileModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }
}

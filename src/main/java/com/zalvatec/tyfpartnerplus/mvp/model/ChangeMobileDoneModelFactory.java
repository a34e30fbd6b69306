/*
 * Builds ChangeMobileDoneModel: get() reads the repository manager, Gson and Application providers
 * and passes the results to the constructor, with no member injection afterwards.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The fields are final, so a factory stays bound to one set of providers for its whole lifetime.
 */
public final class ChangeMobileDoneModelFactory implements Factory<ChangeMobileDoneModel> {
    private final Provider<IRepositoryManager> appManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ChangeMobileDoneModelFactory(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ChangeMobileDoneModel get() {
        return new ChangeMobileDoneModel(appManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    /**
     * Gives the same result as the public constructor, offered as a static method; no provider is
     * read here.
     */
    public static ChangeMobileDoneModelFactory create(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ChangeMobileDoneModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }
}

/*
 * Fills the gson and application fields of a ModifySingleRateModel that already exists.
 * injectMembers takes one value from each provider and hands it to the two static setters.
 * ModifySingleRateModelFactory calls the same setters directly after its constructor call.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifySingleRateModelMembersInjector implements MembersInjector<ModifySingleRateModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ModifySingleRateModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<ModifySingleRateModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ModifySingleRateModelMembersInjector(gsonProvider, applicationProvider);
    }

    /**
     * Gson is set before application; the two writes do not depend on each other.
     */
    @Override
    public void injectMembers(ModifySingleRateModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * A plain field write with no null check, so a null argument is stored as given.
     */
    public static void injectGson(ModifySingleRateModel instance, Gson gson) {
        instance.gson = gson;
    }

    /**
     * Replaces any earlier value, so a second call keeps the later Application.
     */
    public static void injectApplication(ModifySingleRateModel instance, Application application) {
        instance.application = application;
    }
}

/*
 * Writes the gson and application fields into a RateChangeModel that already exists. The instance
 * path, injectMembers() through injectFields(), reads a value from each provider on every call.
 * The static setGson() and setApplication() take the value directly, and
 * RateChangeModelFactory.get() uses them after construction.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateChangeModelMembersInjector implements MembersInjector<RateChangeModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public RateChangeModelMembersInjector(Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider) {
            this.gsonProvider = gsonProvider;
            this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<RateChangeModel> create(Provider<Gson> gsonProvider, 
        Provider<Application> applicationProvider) {
    return new  RateChangeModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(RateChangeModel instance) {
        injectFields(instance);
    }

    /**
     * Assigns both fields in place with no null check, so a provider that returns null leaves that
     * field null.
     */
    public void injectFields(RateChangeModel instance) {
                 instance.gson = gsonProvider.get();
                 instance.application = applicationProvider.get();
    }

    public static void setGson(RateChangeModel instance, Gson gson) {
                 instance.gson = gson;
    } 

    public static void setApplication(RateChangeModel instance, Application application) {
                 instance.application = application;
    }
}

/*
 * Writes gson and application into an already constructed NewAgentModel. injectMembers draws a
 * value from each provider and passes it to the two static setters. NewAgentModelFactory also uses
 * those setters right after construction.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAgentModelMembersInjector implements MembersInjector<NewAgentModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public NewAgentModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<NewAgentModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new NewAgentModelMembersInjector(gsonProvider, applicationProvider);
    }

    /**
     * Provider values are taken at call time, once each.
     */
    @Override
    public void injectMembers(NewAgentModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Stores the given Gson with no null check.
     */
    public static void injectGson(NewAgentModel instance, Gson gson) {
        instance.gson = gson;
    }

    /**
     * Any earlier Application is replaced.
     */
    public static void injectApplication(NewAgentModel instance, Application application) {
        instance.application = application;
    }
}

/*
 * Assigns the gson and application fields of an existing NewAgentOpenModel. injectMembers fetches
 * a value from each provider and passes it to the two static setters. NewAgentOpenModelFactory
 * also calls those setters after construction.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAgentOpenModelMembersInjector implements MembersInjector<NewAgentOpenModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public NewAgentOpenModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<NewAgentOpenModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new NewAgentOpenModelMembersInjector(gsonProvider, applicationProvider);
    }

    /**
     * Resolves Gson, then Application, on each call.
     */
    @Override
    public void injectMembers(NewAgentOpenModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Direct field write with no null check.
     */
    public static void injectGson(NewAgentOpenModel instance, Gson gson) {
        instance.gson = gson;
    }

    /**
     * A later call replaces the stored Application.
     */
    public static void injectApplication(NewAgentOpenModel instance, Application application) {
        instance.application = application;
    }
}

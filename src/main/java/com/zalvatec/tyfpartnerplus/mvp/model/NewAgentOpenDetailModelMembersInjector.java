/*
 * Fills the gson and application fields of an existing NewAgentOpenDetailModel. injectMembers
 * pulls one value from each provider and hands it to the matching static setter.
 * NewAgentOpenDetailModelFactory calls those setters directly after it constructs a model.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAgentOpenDetailModelMembersInjector implements MembersInjector<NewAgentOpenDetailModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public NewAgentOpenDetailModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<NewAgentOpenDetailModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new NewAgentOpenDetailModelMembersInjector(gsonProvider, applicationProvider);
    }

    /**
     * Both providers are resolved on every call, so repeated injection refreshes both fields.
     */
    @Override
    public void injectMembers(NewAgentOpenDetailModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Plain assignment; a null Gson is stored as given.
     */
    public static void injectGson(NewAgentOpenDetailModel instance, Gson gson) {
        instance.gson = gson;
    }

    /**
     * Overwrites whatever Application was set before.
     */
    public static void injectApplication(NewAgentOpenDetailModel instance, Application application) {
        instance.application = application;
    }
}

/*
 * Assigns Gson and Application to an already built ClientDataModel. injectMembers sets both from
 * two providers, and the static setters set one at a time; ClientDataModelFactory calls the
 * setters.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientDataModelMembersInjector implements MembersInjector<ClientDataModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ClientDataModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<ClientDataModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ClientDataModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(ClientDataModel instance) {
        // Gson is assigned first, then Application, and both providers are read on every call.
        setGson(instance, gsonProvider.get());
        setApplication(instance, applicationProvider.get());
    }

    /**
     * A direct field write, which needs gson to be visible from this package; any existing value
     * is overwritten, even with null.
     */
    public static void setGson(ClientDataModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void setApplication(ClientDataModel instance, Application application) {
        instance.application = application;
    }
}

/*
 * Writes gson and application into an already built MyClientModel. injectMembers pulls a value
 * from each provider and hands it to the matching static setter. MyClientModelFactory calls those
 * setters itself right after construction.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyClientModelMembersInjector implements MembersInjector<MyClientModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MyClientModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<MyClientModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MyClientModelMembersInjector(gsonProvider, applicationProvider);
    }

    /**
     * Both providers are consulted on every call, in the order Gson then Application.
     */
    @Override
    public void injectMembers(MyClientModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * No null check; whatever is passed is stored.
     */
    public static void injectGson(MyClientModel instance, Gson gson) {
        instance.gson = gson;
    }

    /**
     * Replaces any earlier Application reference.
     */
    public static void injectApplication(MyClientModel instance, Application application) {
        instance.application = application;
    }
}

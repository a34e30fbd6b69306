/*
 * Writes gson and application into a MyClientDetailModel that has already been constructed.
 * injectMembers fetches one value from each provider and passes it to the matching static setter.
 * MyClientDetailModelFactory calls those same setters directly after it constructs a model.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyClientDetailModelMembersInjector implements MembersInjector<MyClientDetailModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MyClientDetailModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<MyClientDetailModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MyClientDetailModelMembersInjector(gsonProvider, applicationProvider);
    }

    /**
     * Fetches both values on each call, so injecting the same model twice overwrites both fields.
     */
    @Override
    public void injectMembers(MyClientDetailModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Stores the argument as given, null included.
     */
    public static void injectGson(MyClientDetailModel instance, Gson gson) {
        instance.gson = gson;
    }

    /**
     * Overwrites any Application set before.
     */
    public static void injectApplication(MyClientDetailModel instance, Application application) {
        instance.application = application;
    }
}

/*
 * Assigns the gson and application fields of an existing MyClientListModel. injectMembers draws
 * one value from each provider and passes it to the two static setters, which
 * MyClientListModelFactory also uses directly after construction.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyClientListModelMembersInjector implements MembersInjector<MyClientListModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MyClientListModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<MyClientListModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MyClientListModelMembersInjector(gsonProvider, applicationProvider);
    }

    /**
     * Provider values are fetched at call time, not when this injector is created.
     */
    @Override
    public void injectMembers(MyClientListModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Direct field write with no null check.
     */
    public static void injectGson(MyClientListModel instance, Gson gson) {
        instance.gson = gson;
    }

    /**
     * A later call replaces the stored Application.
     */
    public static void injectApplication(MyClientListModel instance, Application application) {
        instance.application = application;
    }
}

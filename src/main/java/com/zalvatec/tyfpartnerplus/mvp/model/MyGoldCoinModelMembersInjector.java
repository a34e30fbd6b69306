/*
 * Fills the gson and application fields of an existing MyGoldCoinModel. injectMembers takes one
 * value from each provider and routes it through the two static setters. MyGoldCoinModelFactory
 * reuses those setters after constructing a model.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyGoldCoinModelMembersInjector implements MembersInjector<MyGoldCoinModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MyGoldCoinModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<MyGoldCoinModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MyGoldCoinModelMembersInjector(gsonProvider, applicationProvider);
    }

    /**
     * Fetches fresh provider values each time it is called.
     */
    @Override
    public void injectMembers(MyGoldCoinModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Stores the argument as is, null included.
     */
    public static void injectGson(MyGoldCoinModel instance, Gson gson) {
        instance.gson = gson;
    }

    /**
     * A repeated call leaves the most recent Application in place.
     */
    public static void injectApplication(MyGoldCoinModel instance, Application application) {
        instance.application = application;
    }
}

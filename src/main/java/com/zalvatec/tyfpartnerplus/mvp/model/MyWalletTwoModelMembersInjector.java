/*
 * Assigns the gson and application fields of an existing MyWalletTwoModel. injectMembers gets one
 * value from each provider and passes it to the matching static setter. MyWalletTwoModelFactory
 * calls the same setters directly after it constructs a model.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyWalletTwoModelMembersInjector implements MembersInjector<MyWalletTwoModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MyWalletTwoModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<MyWalletTwoModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MyWalletTwoModelMembersInjector(gsonProvider, applicationProvider);
    }

    /**
     * Resolves both providers on each call, Gson first.
     */
    @Override
    public void injectMembers(MyWalletTwoModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Writes the argument directly, even if it is null.
     */
    public static void injectGson(MyWalletTwoModel instance, Gson gson) {
        instance.gson = gson;
    }

    /**
     * Overwrites a previously injected Application.
     */
    public static void injectApplication(MyWalletTwoModel instance, Application application) {
        instance.application = application;
    }
}

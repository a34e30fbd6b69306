/*
 * Sets the gson and application fields on a GiftBagModel after construction. injectMembers reads
 * both providers and hands the values to the static setters. GiftBagModelFactory.get calls those
 * setters itself after its constructor call.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftBagModelMembersInjector implements MembersInjector<GiftBagModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public GiftBagModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<GiftBagModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new GiftBagModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(GiftBagModel instance) {
        // Each call reads both providers again before writing.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * No null check: the given value, null included, is stored directly in the field.
     */
    public static void injectGson(GiftBagModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(GiftBagModel instance, Application application) {
        instance.application = application;
    }
}

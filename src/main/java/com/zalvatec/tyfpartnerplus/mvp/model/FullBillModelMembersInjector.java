/*
 * Writes the gson and application fields of an existing FullBillModel. injectMembers reads one
 * value from each provider and passes it to the matching static setter. FullBillModelFactory.get
 * calls the same setters on each model it builds.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullBillModelMembersInjector implements MembersInjector<FullBillModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public FullBillModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<FullBillModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new FullBillModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(FullBillModel instance) {
        // Both providers are read on every call; the gson write precedes the application write,
        // but they are independent.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Direct field write with no check; a null argument is stored unchanged.
     */
    public static void injectGson(FullBillModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(FullBillModel instance, Application application) {
        instance.application = application;
    }
}

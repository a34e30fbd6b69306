/*
 * Writes the gson and application fields of an existing DetailsOfBillModel. injectMembers reads
 * one value from each provider and hands it to the matching static setter.
 * DetailsOfBillModelFactory.get calls the same setters right after building a model.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailsOfBillModelMembersInjector implements MembersInjector<DetailsOfBillModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public DetailsOfBillModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<DetailsOfBillModel> create(Provider<Gson> gsonProvider,
                                                             Provider<Application> applicationProvider) {
        return new DetailsOfBillModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(DetailsOfBillModel instance) {
        // Gson is set before application; the two writes are independent, and each reads its
        // provider afresh on every call.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Direct assignment with no null check, so a null gson is stored as is; the field must be
     * reachable from this package.
     */
    public static void injectGson(DetailsOfBillModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(DetailsOfBillModel instance, Application application) {
        instance.application = application;
    }
}

package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the gson and application fields on an existing PartnerDataModel. The fields must remain
 * visible to this package for the assignments to compile.
 */
public final class PartnerDataModelMembersInjector implements MembersInjector<PartnerDataModel> {
    private final Provider<Gson> gson;
    private final Provider<Application> application;

    public PartnerDataModelMembersInjector(
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gson = gsonProvider;
        this.application = applicationProvider;
    }

    public static MembersInjector<PartnerDataModel> create(
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PartnerDataModelMembersInjector(gsonProvider, applicationProvider);
    }

    /**
     * Asks both providers again on every call, so injecting the same instance again replaces both
     * fields.
     */
    @Override
    public void injectMembers(PartnerDataModel instance) {
        injectGson(instance, gson.get());
        injectApplication(instance, application.get());
    }

    /**
     * Assigns the field directly with no null check; null clears it.
     */
    public static void injectGson(PartnerDataModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(
            PartnerDataModel instance, Application application) {
        instance.application = application;
    }
}

package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the gson and application fields on an existing PartnerDetailModel. The fields must remain
 * visible to this package for the assignments to compile.
 */
public final class PartnerDetailModelMembersInjector implements MembersInjector<PartnerDetailModel> {
    private final Provider<Gson> gson;
    private final Provider<Application> application;

    public PartnerDetailModelMembersInjector(
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gson = gsonProvider;
        this.application = applicationProvider;
    }

    public static MembersInjector<PartnerDetailModel> create(
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PartnerDetailModelMembersInjector(gsonProvider, applicationProvider);
    }

    /**
     * Asks both providers again on every call, so injecting the same instance again replaces both
     * fields.
     */
    @Override
    public void injectMembers(PartnerDetailModel instance) {
        injectGson(instance, gson.get());
        injectApplication(instance, application.get());
    }

    /**
     * Assigns the field directly with no null check; null clears it.
     */
    public static void injectGson(PartnerDetailModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(
            PartnerDetailModel instance, Application application) {
        instance.application = application;
    }
}

/*
 * Writes the gson and application fields of a PartnerRateDetailModel that has already been built.
 * injectMembers resolves both providers and delegates to the two static setters, which assign the
 * fields directly. PartnerRateDetailModelFactory.get() calls those setters itself, right after
 * construction.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartnerRateDetailModelMembersInjector implements MembersInjector<PartnerRateDetailModel> {

    private final Provider<Gson> gson;
    private final Provider<Application> application;



    public PartnerRateDetailModelMembersInjector(
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider
    ) {
        this.gson = gsonProvider;
        this.application = applicationProvider;

    }

    public static MembersInjector<PartnerRateDetailModel> create(
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider
    ) {
        return new PartnerRateDetailModelMembersInjector(
                 gsonProvider,
                applicationProvider);
    }

    @Override
    public void injectMembers(PartnerRateDetailModel instance) {
        // Both fields are replaced on every call. Injecting the same instance twice overwrites the
        // first pair of values with fresh provider results.
        injectGson(instance, gson.get());
        injectApplication(instance, application.get());

    }

    public  static void injectGson(PartnerRateDetailModel instance, Gson gson) {
        instance.gson = gson;
    }
    public static void injectApplication(PartnerRateDetailModel instance, Application application) {
        instance.application = application;
    }
}

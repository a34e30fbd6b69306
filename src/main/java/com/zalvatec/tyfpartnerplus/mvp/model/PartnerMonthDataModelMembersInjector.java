/*
 * Sets the gson and application fields on a PartnerMonthDataModel that already exists.
 * injectMembers takes one value from each provider per call and forwards it to a static setter.
 * PartnerMonthDataModelFactory calls these same setters right after it constructs a model, so both
 * routes fill the fields in the same way.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartnerMonthDataModelMembersInjector implements MembersInjector<PartnerMonthDataModel> {

    private final Provider<Gson> gson;
    private final Provider<Application> application;


    public PartnerMonthDataModelMembersInjector(
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider
    ) {
        this.gson = gsonProvider;
        this.application = applicationProvider;

    }

    public static MembersInjector<PartnerMonthDataModel> create(
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider
    ) {
        return new PartnerMonthDataModelMembersInjector(
                 gsonProvider,
                applicationProvider);
    }

    @Override
    public void injectMembers(PartnerMonthDataModel instance) {
        injectGson(instance, gson.get());
        injectApplication(instance, application.get());

    }

    /**
     * A plain field write with no check. A null Gson is stored as it is, and any value set earlier
     * is overwritten.
     */
    public  static void injectGson(PartnerMonthDataModel instance, Gson gson) {
        instance.gson = gson;
    }
    public static void injectApplication(PartnerMonthDataModel instance, Application application) {
        instance.application = application;
    }
}

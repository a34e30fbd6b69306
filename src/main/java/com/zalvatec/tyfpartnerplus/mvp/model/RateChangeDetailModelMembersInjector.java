/*
 * Fills the gson and application fields of a RateChangeDetailModel that already exists.
 * injectMembers resolves each provider per call and passes the value to a static setter that
 * writes the field. RateChangeDetailModelFactory calls the same setters directly after it
 * constructs a model.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateChangeDetailModelMembersInjector implements MembersInjector<RateChangeDetailModel> {

    private final Provider<Gson> gson;
    private final Provider<Application> application;



    public RateChangeDetailModelMembersInjector(
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider
    ) {
        this.gson = gsonProvider;
        this.application = applicationProvider;

    }

    public static MembersInjector<RateChangeDetailModel> create(
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider
    ) {
        return new RateChangeDetailModelMembersInjector(
                 gsonProvider,
                applicationProvider);
    }

    @Override
    public void injectMembers(RateChangeDetailModel instance) {
        // Runs Gson first, then Application. Both fields are overwritten with fresh provider
        // results on every call.
        injectGson(instance, gson.get());
        injectApplication(instance, application.get());

    }

    public  static void injectGson(RateChangeDetailModel instance, Gson gson) {
        instance.gson = gson;
    }
    public static void injectApplication(RateChangeDetailModel instance, Application application) {
        instance.application = application;
    }
}

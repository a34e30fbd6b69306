/*
 * Sets the gson and application fields on a PresentVerificationModel that already exists.
 * injectMembers resolves both providers and hands the values to two static setters, which assign
 * the fields directly. PresentVerificationModelFactory uses those setters itself right after
 * building a model.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresentVerificationModelMembersInjector implements MembersInjector<PresentVerificationModel> {

    private final Provider<Gson> gson;
    private final Provider<Application> application;



    public PresentVerificationModelMembersInjector(
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider
    ) {
        this.gson = gsonProvider;
        this.application = applicationProvider;

    }

    public static MembersInjector<PresentVerificationModel> create(
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider
    ) {
        return new PresentVerificationModelMembersInjector(
                 gsonProvider,
                applicationProvider);
    }

    @Override
    public void injectMembers(PresentVerificationModel instance) {
        injectGson(instance, gson.get());
        injectApplication(instance, application.get());

    }

    public  static void injectGson(PresentVerificationModel instance, Gson gson) {
        instance.gson = gson;
    }
    /**
     * A direct assignment. A null Application is stored without any check and replaces any earlier
     * value.
     */
    public static void injectApplication(PresentVerificationModel instance, Application application) {
        instance.application = application;
    }
}

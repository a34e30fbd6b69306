/*
 * Fills the gson and application fields of an existing BootPageModel from two providers.
 * injectMembers does both, and the static setters let other code set one field directly without an
 * injector instance.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BootPageModelMembersInjector implements MembersInjector<BootPageModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public BootPageModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<BootPageModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new BootPageModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(BootPageModel instance) {
        // Gson is set before Application, and each provider is asked once per injection call.
        setGson(instance, gsonProvider.get());
        setApplication(instance, applicationProvider.get());
    }

    /**
     * Writes the field directly, so BootPageModel must keep gson visible to this package for this
     * to compile.
     */
    public static void setGson(BootPageModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void setApplication(BootPageModel instance, Application application) {
        instance.application = application;
    }
}

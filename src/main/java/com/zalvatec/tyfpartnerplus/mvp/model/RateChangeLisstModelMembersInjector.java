/*
 * Fills the gson and application fields of a RateChangeLisstModel that already exists.
 * injectMembers() delegates to injectFields(), which asks each stored provider for a value on
 * every call. The static setGson() and setApplication() assign a given value directly and use no
 * provider. Because this class writes both fields directly, the model must keep them visible
 * within its package.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateChangeLisstModelMembersInjector implements MembersInjector<RateChangeLisstModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public RateChangeLisstModelMembersInjector(Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider) {
            this.gsonProvider = gsonProvider;
            this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<RateChangeLisstModel> create(Provider<Gson> gsonProvider, 
        Provider<Application> applicationProvider) {
    return new  RateChangeLisstModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(RateChangeLisstModel instance) {
        injectFields(instance);
    }

    /**
     * Assigns gson first and then application; calling it again on the same instance asks the
     * providers again and replaces both earlier values.
     */
    public void injectFields(RateChangeLisstModel instance) {
                 instance.gson = gsonProvider.get();
                 instance.application = applicationProvider.get();
    }

    public static void setGson(RateChangeLisstModel instance, Gson gson) {
                 instance.gson = gson;
    } 

    public static void setApplication(RateChangeLisstModel instance, Application application) {
                 instance.application = application;
    }
}

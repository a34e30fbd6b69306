/*
 * Fills the gson and application fields of a FeedBackModel that already exists. injectMembers
 * reads each provider once and passes the value to the matching static setter.
 * FeedBackModelFactory.get uses the same static setters on each new model.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBackModelMembersInjector implements MembersInjector<FeedBackModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public FeedBackModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<FeedBackModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new FeedBackModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(FeedBackModel instance) {
        // Gson goes in first, then application; neither write depends on the other.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Assigns without a null check, so whatever the caller passes, null included, ends up in the
     * field.
     */
    public static void injectGson(FeedBackModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(FeedBackModel instance, Application application) {
        instance.application = application;
    }
}

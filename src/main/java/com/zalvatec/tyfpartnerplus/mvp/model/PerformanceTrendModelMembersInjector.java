/*
 * Assigns the gson and application fields of a PerformanceTrendModel that already exists.
 * injectMembers resolves each provider once per call and hands the value to a static setter.
 * PerformanceTrendModelFactory uses the same setters directly after building a model.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerformanceTrendModelMembersInjector implements MembersInjector<PerformanceTrendModel> {

    private final Provider<Gson> gson;
    private final Provider<Application> application;



    public PerformanceTrendModelMembersInjector(
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider
    ) {
        this.gson = gsonProvider;
        this.application = applicationProvider;

    }

    public static MembersInjector<PerformanceTrendModel> create(
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider
    ) {
        return new PerformanceTrendModelMembersInjector(
                 gsonProvider,
                applicationProvider);
    }

    @Override
    public void injectMembers(PerformanceTrendModel instance) {
        injectGson(instance, gson.get());
        injectApplication(instance, application.get());

    }

    public  static void injectGson(PerformanceTrendModel instance, Gson gson) {
        instance.gson = gson;
    }
    /**
     * A direct assignment with no null check. Whatever Application is passed in replaces the
     * current field value.
     */
    public static void injectApplication(PerformanceTrendModel instance, Application application) {
        instance.application = application;
    }
}

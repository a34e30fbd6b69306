/*
 * Sets the gson and application fields on a PerformanceTrendPageModel that has already been
 * constructed. injectMembers resolves both providers and passes the values to two static setters
 * that assign the fields directly. PerformanceTrendPageModelFactory calls the same setters right
 * after construction.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerformanceTrendPageModelMembersInjector implements MembersInjector<PerformanceTrendPageModel> {

    private final Provider<Gson> gson;
    private final Provider<Application> application;



    public PerformanceTrendPageModelMembersInjector(
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider
    ) {
        this.gson = gsonProvider;
        this.application = applicationProvider;

    }

    public static MembersInjector<PerformanceTrendPageModel> create(
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider
    ) {
        return new PerformanceTrendPageModelMembersInjector(
                 gsonProvider,
                applicationProvider);
    }

    @Override
    public void injectMembers(PerformanceTrendPageModel instance) {
        injectGson(instance, gson.get());
        injectApplication(instance, application.get());

    }

    /**
     * A plain field write. A null argument is stored, and an earlier value is replaced without any
     * check.
     */
    public  static void injectGson(PerformanceTrendPageModel instance, Gson gson) {
        instance.gson = gson;
    }
    public static void injectApplication(PerformanceTrendPageModel instance, Application application) {
        instance.application = application;
    }
}

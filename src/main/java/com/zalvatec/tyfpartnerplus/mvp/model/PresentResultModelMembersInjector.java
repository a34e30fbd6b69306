/*
 * Writes the gson and application fields of a PresentResultModel that has already been built.
 * injectMembers resolves both providers on each call and delegates to static setters that assign
 * the fields directly. PresentResultModelFactory.get() calls these same setters itself after
 * constructing a model.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresentResultModelMembersInjector implements MembersInjector<PresentResultModel> {

    private final Provider<Gson> gson;
    private final Provider<Application> application;



    public PresentResultModelMembersInjector(
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider
    ) {
        this.gson = gsonProvider;
        this.application = applicationProvider;

    }

    public static MembersInjector<PresentResultModel> create(
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider
    ) {
        return new PresentResultModelMembersInjector(
                 gsonProvider,
                applicationProvider);
    }

    @Override
    public void injectMembers(PresentResultModel instance) {
        // Every call replaces both fields. Injecting the same model again overwrites the earlier
        // values with new provider results.
        injectGson(instance, gson.get());
        injectApplication(instance, application.get());

    }

    public  static void injectGson(PresentResultModel instance, Gson gson) {
        instance.gson = gson;
    }
    public static void injectApplication(PresentResultModel instance, Application application) {
        instance.application = application;
    }
}

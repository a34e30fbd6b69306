/*
 * Fills the gson and application fields of a PerformanceTrendTeamPageModel that already exists.
 * injectMembers resolves each provider on every call and forwards the value to a static setter.
 * PerformanceTrendTeamPageModelFactory calls those same setters itself right after it builds the
 * model.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerformanceTrendTeamPageModelMembersInjector implements MembersInjector<PerformanceTrendTeamPageModel> {

    private final Provider<Gson> gson;
    private final Provider<Application> application;



    public PerformanceTrendTeamPageModelMembersInjector(
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider
    ) {
        this.gson = gsonProvider;
        this.application = applicationProvider;

    }

    public static MembersInjector<PerformanceTrendTeamPageModel> create(
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider
    ) {
        return new PerformanceTrendTeamPageModelMembersInjector(
                 gsonProvider,
                applicationProvider);
    }

    @Override
    public void injectMembers(PerformanceTrendTeamPageModel instance) {
        // Gson is set before Application. Both are resolved anew and overwrite the previous field
        // values every time injectMembers runs.
        injectGson(instance, gson.get());
        injectApplication(instance, application.get());

    }

    public  static void injectGson(PerformanceTrendTeamPageModel instance, Gson gson) {
        instance.gson = gson;
    }
    public static void injectApplication(PerformanceTrendTeamPageModel instance, Application application) {
        instance.application = application;
    }
}

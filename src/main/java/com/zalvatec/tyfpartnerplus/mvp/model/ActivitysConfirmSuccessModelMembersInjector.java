/*
 * Fills the gson and application fields of an ActivitysConfirmSuccessModel that already exists.
 * injectMembers reads one value from each provider on every call and passes it to the matching
 * static setter, which writes the field directly. The setters are public and static, so code that
 * already holds a Gson or Application can set the field without going through the providers.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitysConfirmSuccessModelMembersInjector implements MembersInjector<ActivitysConfirmSuccessModel> {
    private final Provider<Gson> gson;
    private final Provider<Application> application;



    public ActivitysConfirmSuccessModelMembersInjector(
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider
    ) {
        this.gson = gsonProvider;
        this.application = applicationProvider;

    }

    public static MembersInjector<ActivitysConfirmSuccessModel> create(
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider
    ) {
        return new ActivitysConfirmSuccessModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(ActivitysConfirmSuccessModel instance) {
        // The providers are read here, at injection time, not when the injector is built. Each
        // injectMembers call therefore uses whatever the providers return at that moment.
        injectGson(instance, gson.get());
        injectApplication(instance, application.get());

    }

    public static void injectGson(ActivitysConfirmSuccessModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(ActivitysConfirmSuccessModel instance, Application application) {
        instance.application = application;
    }
}

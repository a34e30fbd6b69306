/*
 * Assigns the gson and application fields of a SystemNotificationModel that is already built.
 * Through injectMembers() and injectFields(), both providers are read again on each call. The
 * static setters instead take a supplied value, and SystemNotificationModelFactory.get() uses them
 * directly after construction.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemNotificationModelMembersInjector implements MembersInjector<SystemNotificationModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SystemNotificationModelMembersInjector(Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider) {
            this.gsonProvider = gsonProvider;
            this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<SystemNotificationModel> create(Provider<Gson> gsonProvider, 
        Provider<Application> applicationProvider) {
    return new  SystemNotificationModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(SystemNotificationModel instance) {
        injectFields(instance);
    }

    /**
     * Fields are written in place with no null check, so a provider that yields null leaves the
     * field null.
     */
    public void injectFields(SystemNotificationModel instance) {
                 instance.gson = gsonProvider.get();
                 instance.application = applicationProvider.get();
    }

    public static void setGson(SystemNotificationModel instance, Gson gson) {
                 instance.gson = gson;
    } 

    public static void setApplication(SystemNotificationModel instance, Application application) {
                 instance.application = application;
    }
}

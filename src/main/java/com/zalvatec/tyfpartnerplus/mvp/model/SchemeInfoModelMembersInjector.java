/*
 * Assigns the gson and application fields of a SchemeInfoModel after it has been built. Injecting
 * through the instance, via injectMembers() and then injectFields(), pulls a value from each
 * provider every time. The static setters bypass the providers and are the path
 * SchemeInfoModelFactory.get() takes.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchemeInfoModelMembersInjector implements MembersInjector<SchemeInfoModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SchemeInfoModelMembersInjector(Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider) {
            this.gsonProvider = gsonProvider;
            this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<SchemeInfoModel> create(Provider<Gson> gsonProvider, 
        Provider<Application> applicationProvider) {
    return new  SchemeInfoModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(SchemeInfoModel instance) {
        injectFields(instance);
    }

    /**
     * Repeating this call replaces both fields with whatever the providers return next, including
     * null, since nothing is checked.
     */
    public void injectFields(SchemeInfoModel instance) {
                 instance.gson = gsonProvider.get();
                 instance.application = applicationProvider.get();
    }

    public static void setGson(SchemeInfoModel instance, Gson gson) {
                 instance.gson = gson;
    } 

    public static void setApplication(SchemeInfoModel instance, Application application) {
                 instance.application = application;
    }
}

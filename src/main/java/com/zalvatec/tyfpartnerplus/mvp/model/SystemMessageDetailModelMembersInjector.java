/*
 * Fills the gson and application fields of a SystemMessageDetailModel after construction.
 * injectMembers() hands off to injectFields(), which pulls a value from each provider on every
 * call. The static setGson() and setApplication() take values directly and are the path used by
 * SystemMessageDetailModelFactory.get(). Both fields must stay accessible to this package-level
 * class.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemMessageDetailModelMembersInjector implements MembersInjector<SystemMessageDetailModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SystemMessageDetailModelMembersInjector(Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider) {
            this.gsonProvider = gsonProvider;
            this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<SystemMessageDetailModel> create(Provider<Gson> gsonProvider, 
        Provider<Application> applicationProvider) {
    return new  SystemMessageDetailModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(SystemMessageDetailModel instance) {
        injectFields(instance);
    }

    /**
     * Calling this twice replaces both fields with whatever the providers return the second time;
     * a null value is stored as is.
     */
    public void injectFields(SystemMessageDetailModel instance) {
                 instance.gson = gsonProvider.get();
                 instance.application = applicationProvider.get();
    }

    public static void setGson(SystemMessageDetailModel instance, Gson gson) {
                 instance.gson = gson;
    } 

    public static void setApplication(SystemMessageDetailModel instance, Application application) {
                 instance.application = application;
    }
}

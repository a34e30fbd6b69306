/*
 * Places the gson and application fields into a ServiceAreaModel that has already been built.
 * injectMembers() delegates to injectFields(), which asks both stored providers for a value on
 * each call. The static setGson() and setApplication() assign a supplied value directly and are
 * called by ServiceAreaModelFactory.get().
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceAreaModelMembersInjector implements MembersInjector<ServiceAreaModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ServiceAreaModelMembersInjector(Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider) {
            this.gsonProvider = gsonProvider;
            this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<ServiceAreaModel> create(Provider<Gson> gsonProvider, 
        Provider<Application> applicationProvider) {
    return new  ServiceAreaModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(ServiceAreaModel instance) {
        injectFields(instance);
    }

    /**
     * The gson field is written before application; neither value is checked, so a null from a
     * provider lands in the field unchanged.
     */
    public void injectFields(ServiceAreaModel instance) {
                 instance.gson = gsonProvider.get();
                 instance.application = applicationProvider.get();
    }

    public static void setGson(ServiceAreaModel instance, Gson gson) {
                 instance.gson = gson;
    } 

    public static void setApplication(ServiceAreaModel instance, Application application) {
                 instance.application = application;
    }
}

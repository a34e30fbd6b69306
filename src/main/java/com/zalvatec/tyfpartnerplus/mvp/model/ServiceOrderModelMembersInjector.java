/*
 * Writes the gson and application fields of a ServiceOrderModel that already exists. The instance
 * method injectMembers() goes through injectFields() and reads both providers each time. The
 * static setters take ready values and are what ServiceOrderModelFactory.get() calls after the
 * constructor has run.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceOrderModelMembersInjector implements MembersInjector<ServiceOrderModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ServiceOrderModelMembersInjector(Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider) {
            this.gsonProvider = gsonProvider;
            this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<ServiceOrderModel> create(Provider<Gson> gsonProvider, 
        Provider<Application> applicationProvider) {
    return new  ServiceOrderModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(ServiceOrderModel instance) {
        injectFields(instance);
    }

    /**
     * Each call overwrites both fields with fresh provider values, without a null check.
     */
    public void injectFields(ServiceOrderModel instance) {
                 instance.gson = gsonProvider.get();
                 instance.application = applicationProvider.get();
    }

    public static void setGson(ServiceOrderModel instance, Gson gson) {
                 instance.gson = gson;
    } 

    public static void setApplication(ServiceOrderModel instance, Application application) {
                 instance.application = application;
    }
}

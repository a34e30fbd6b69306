/*
 * Writes the gson and application fields of a TransferMerchantModel after it has been constructed.
 * injectMembers() routes to injectFields(), which reads each provider on every call. The static
 * setGson() and setApplication() assign given values directly, and
 * TransferMerchantModelFactory.get() uses them.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferMerchantModelMembersInjector implements MembersInjector<TransferMerchantModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public TransferMerchantModelMembersInjector(Provider<Gson> gsonProvider,
        Provider<Application> applicationProvider) {
            this.gsonProvider = gsonProvider;
            this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<TransferMerchantModel> create(Provider<Gson> gsonProvider, 
        Provider<Application> applicationProvider) {
    return new  TransferMerchantModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(TransferMerchantModel instance) {
        injectFields(instance);
    }

    /**
     * Calling this again asks both providers anew and overwrites the previous values without
     * checking for null.
     */
    public void injectFields(TransferMerchantModel instance) {
                 instance.gson = gsonProvider.get();
                 instance.application = applicationProvider.get();
    }

    public static void setGson(TransferMerchantModel instance, Gson gson) {
                 instance.gson = gson;
    } 

    public static void setApplication(TransferMerchantModel instance, Application application) {
                 instance.application = application;
    }
}

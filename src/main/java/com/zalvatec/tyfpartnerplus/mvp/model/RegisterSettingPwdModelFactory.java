/*
 * Supplies RegisterSettingPwdModel objects for Dagger. The constructor stores three providers, and
 * get() asks each one once and passes the results to the model's constructor in this order:
 * repository manager, Gson, Application. No fields are set afterwards, so the constructor receives
 * every dependency. create() builds the factory from the same three providers.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterSettingPwdModelFactory implements Factory<RegisterSettingPwdModel>{
    private final Provider<com.jess.arms.integration.IRepositoryManager> armsProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public RegisterSettingPwdModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> armsProvider, 
        Provider<Gson> gsonProvider, 
        Provider<Application> applicationProvider){
        this.armsProvider = armsProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override 
    public RegisterSettingPwdModel get(){
        // Builds a new model on every call; whether two results share a Gson or repository manager
        // depends only on how the providers are scoped.
        return new RegisterSettingPwdModel(armsProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static RegisterSettingPwdModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> armsProvider,  
        Provider<Gson> gsonProvider,  
        Provider<Application> applicationProvider){
    return new RegisterSettingPwdModelFactory(armsProvider, gsonProvider, applicationProvider);
    }

}

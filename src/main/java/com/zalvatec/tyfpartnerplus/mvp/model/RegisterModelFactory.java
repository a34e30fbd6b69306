/*
 * Supplies RegisterModel objects for Dagger. It takes one value from each of three providers, a
 * repository manager, a Gson and an Application, and passes them straight to the model's
 * constructor, with no field injection afterwards. create() is the static way to build the factory
 * from those three providers.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterModelFactory implements Factory<RegisterModel>{
    private final Provider<com.jess.arms.integration.IRepositoryManager> armsProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public RegisterModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> armsProvider, 
        Provider<Gson> gsonProvider, 
        Provider<Application> applicationProvider){
        this.armsProvider = armsProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override 
    public RegisterModel get(){
        // Values are fetched in the constructor's parameter order: repository manager, then Gson,
        // then Application. Each call returns a new model.
        return new RegisterModel(armsProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static RegisterModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> armsProvider,  
        Provider<Gson> gsonProvider,  
        Provider<Application> applicationProvider){
    return new RegisterModelFactory(armsProvider, gsonProvider, applicationProvider);
    }

}

/*
 * Supplies SetPayPwdModel objects for Dagger. get() takes one value from each of the three stored
 * providers, a repository manager, a Gson and an Application, and passes them to the model's
 * constructor in that order. Nothing is injected afterwards. create() is the static way to build
 * the factory.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPayPwdModelFactory implements Factory<SetPayPwdModel>{
    private final Provider<com.jess.arms.integration.IRepositoryManager> armsProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SetPayPwdModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> armsProvider, 
        Provider<Gson> gsonProvider, 
        Provider<Application> applicationProvider){
        this.armsProvider = armsProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override 
    public SetPayPwdModel get(){
        // Each call returns a separate model; whether shared objects appear in different models
        // depends on how the providers are scoped.
        return new SetPayPwdModel(armsProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static SetPayPwdModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> armsProvider,  
        Provider<Gson> gsonProvider,  
        Provider<Application> applicationProvider){
    return new SetPayPwdModelFactory(armsProvider, gsonProvider, applicationProvider);
    }

}

/*
 * Supplies SettingModel objects for Dagger. get() asks the repository manager, Gson and
 * Application providers for one value each and passes them directly to the model's three-argument
 * constructor, with no field injection afterwards. create() wraps the three providers in a new
 * factory.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingModelFactory implements Factory<SettingModel>{
    private final Provider<com.jess.arms.integration.IRepositoryManager> armsProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SettingModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> armsProvider, 
        Provider<Gson> gsonProvider, 
        Provider<Application> applicationProvider){
        this.armsProvider = armsProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override 
    public SettingModel get(){
        // The argument order must match the constructor's parameters, and every call constructs a
        // new model.
        return new SettingModel(armsProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static SettingModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> armsProvider,  
        Provider<Gson> gsonProvider,  
        Provider<Application> applicationProvider){
    return new SettingModelFactory(armsProvider, gsonProvider, applicationProvider);
    }

}

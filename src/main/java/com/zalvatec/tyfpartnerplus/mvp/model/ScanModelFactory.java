/*
 * Supplies ScanModel objects for Dagger. get() reads one value from each stored provider, a
 * repository manager, a Gson and an Application, and hands all three to the model's constructor,
 * with no field injection afterwards. create() builds the factory from the three providers.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanModelFactory implements Factory<ScanModel>{
    private final Provider<com.jess.arms.integration.IRepositoryManager> armsProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ScanModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> armsProvider, 
        Provider<Gson> gsonProvider, 
        Provider<Application> applicationProvider){
        this.armsProvider = armsProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override 
    public ScanModel get(){
        // Providers are asked at call time rather than when the factory is built, so every call
        // gets whatever the providers supply at that moment.
        return new ScanModel(armsProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static ScanModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> armsProvider,  
        Provider<Gson> gsonProvider,  
        Provider<Application> applicationProvider){
    return new ScanModelFactory(armsProvider, gsonProvider, applicationProvider);
    }

}

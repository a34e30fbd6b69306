/*
 * Supplies RateChangeModel objects for Dagger. Only the repository manager goes to the
 * constructor. get() then fills the gson and application fields through the static setters of
 * RateChangeModelMembersInjector, so a model returned by get() holds all three dependencies.
 * create() wraps the three providers in a new factory, while newRateChangeModel() returns a model
 * whose gson and application fields this code leaves unset.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateChangeModelFactory implements Factory<RateChangeModel>{
    private final Provider<com.jess.arms.integration.IRepositoryManager> armsProvider;
    /**
     * Providers are stored instead of values so that each get() call can ask for a value at the
     * moment the model is built.
     */
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public RateChangeModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> armsProvider, 
        Provider<Gson> gsonProvider, 
        Provider<Application> applicationProvider){
        this.armsProvider = armsProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override 
    public RateChangeModel get(){
        // The model has to exist before the setters below can write into its fields, which is why
        // construction comes first.
        RateChangeModel injectInstance = new RateChangeModel(armsProvider.get());
        RateChangeModelMembersInjector.setGson(injectInstance, gsonProvider.get());
        RateChangeModelMembersInjector.setApplication(injectInstance, applicationProvider.get());
        return injectInstance;
    }

    public static RateChangeModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> armsProvider,  
        Provider<Gson> gsonProvider,  
        Provider<Application> applicationProvider){
    return new RateChangeModelFactory(armsProvider, gsonProvider, applicationProvider);
    }

    public static RateChangeModel newRateChangeModel(com.jess.arms.integration.IRepositoryManager repositoryManager){
      return new RateChangeModel(repositoryManager);
    }

}

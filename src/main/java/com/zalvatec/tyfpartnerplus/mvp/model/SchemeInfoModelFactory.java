/*
 * Supplies SchemeInfoModel objects for Dagger. The constructor receives only the repository
 * manager. get() then writes gson and application into the new model through the static setters of
 * SchemeInfoModelMembersInjector, so the model is complete only after those two calls.
 * newSchemeInfoModel() covers the construction step alone and leaves both fields unset by this
 * code.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchemeInfoModelFactory implements Factory<SchemeInfoModel>{
    private final Provider<com.jess.arms.integration.IRepositoryManager> armsProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SchemeInfoModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> armsProvider, 
        Provider<Gson> gsonProvider, 
        Provider<Application> applicationProvider){
        this.armsProvider = armsProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override 
    public SchemeInfoModel get(){
        // Construction comes first because the setters need an existing instance to write into.
        SchemeInfoModel injectInstance = new SchemeInfoModel(armsProvider.get());
        SchemeInfoModelMembersInjector.setGson(injectInstance, gsonProvider.get());
        SchemeInfoModelMembersInjector.setApplication(injectInstance, applicationProvider.get());
        return injectInstance;
    }

    public static SchemeInfoModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> armsProvider,  
        Provider<Gson> gsonProvider,  
        Provider<Application> applicationProvider){
    return new SchemeInfoModelFactory(armsProvider, gsonProvider, applicationProvider);
    }

    /**
     * Returns a model without a Gson or Application, which a caller can supply through
     * SchemeInfoModelMembersInjector.setGson() and setApplication().
     */
    public static SchemeInfoModel newSchemeInfoModel(com.jess.arms.integration.IRepositoryManager repositoryManager){
      return new SchemeInfoModel(repositoryManager);
    }

}

/*
 * Supplies SystemMessageDetailModel objects for Dagger. Only the repository manager is a
 * constructor argument. get() then calls SystemMessageDetailModelMembersInjector's static setters
 * to write a Gson and an Application into the new model's fields. create() builds the factory from
 * the three providers, while newSystemMessageDetailModel() returns a model whose gson and
 * application fields this code does not set.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemMessageDetailModelFactory implements Factory<SystemMessageDetailModel>{
    private final Provider<com.jess.arms.integration.IRepositoryManager> armsProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SystemMessageDetailModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> armsProvider, 
        Provider<Gson> gsonProvider, 
        Provider<Application> applicationProvider){
        this.armsProvider = armsProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override 
    public SystemMessageDetailModel get(){
        // Constructed first because the following setters write into fields of this exact
        // instance.
        SystemMessageDetailModel injectInstance = new SystemMessageDetailModel(armsProvider.get());
        SystemMessageDetailModelMembersInjector.setGson(injectInstance, gsonProvider.get());
        SystemMessageDetailModelMembersInjector.setApplication(injectInstance, applicationProvider.get());
        return injectInstance;
    }

    public static SystemMessageDetailModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> armsProvider,  
        Provider<Gson> gsonProvider,  
        Provider<Application> applicationProvider){
    return new SystemMessageDetailModelFactory(armsProvider, gsonProvider, applicationProvider);
    }

    /**
     * A caller that needs gson and application on this model can set them through
     * SystemMessageDetailModelMembersInjector's static setters.
     */
    public static SystemMessageDetailModel newSystemMessageDetailModel(com.jess.arms.integration.IRepositoryManager repositoryManager){
      return new SystemMessageDetailModel(repositoryManager);
    }

}

/*
 * Supplies ServiceAreaModel objects for Dagger in two steps. The constructor receives the
 * repository manager, and then ServiceAreaModelMembersInjector's static setters place a Gson and
 * an Application into the model's fields. create() wraps the three providers, and
 * newServiceAreaModel() performs only the first step, so gson and application stay unset by this
 * code.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceAreaModelFactory implements Factory<ServiceAreaModel>{
    private final Provider<com.jess.arms.integration.IRepositoryManager> armsProvider;
    /**
     * This and the Application provider are used only after construction, through the injector's
     * setters.
     */
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ServiceAreaModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> armsProvider, 
        Provider<Gson> gsonProvider, 
        Provider<Application> applicationProvider){
        this.armsProvider = armsProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override 
    public ServiceAreaModel get(){
        // The setters on the next two lines write into this instance, so it has to exist first.
        ServiceAreaModel injectInstance = new ServiceAreaModel(armsProvider.get());
        ServiceAreaModelMembersInjector.setGson(injectInstance, gsonProvider.get());
        ServiceAreaModelMembersInjector.setApplication(injectInstance, applicationProvider.get());
        return injectInstance;
    }

    public static ServiceAreaModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> armsProvider,  
        Provider<Gson> gsonProvider,  
        Provider<Application> applicationProvider){
    return new ServiceAreaModelFactory(armsProvider, gsonProvider, applicationProvider);
    }

    public static ServiceAreaModel newServiceAreaModel(com.jess.arms.integration.IRepositoryManager repositoryManager){
      return new ServiceAreaModel(repositoryManager);
    }

}

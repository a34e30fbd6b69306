/*
 * Supplies ServiceOrderModel objects for Dagger. get() passes a repository manager, a Gson and an
 * Application to the constructor. It then also sets the gson and application fields through
 * ServiceOrderModelMembersInjector's static setters, asking the providers a second time. Because
 * the setters run last, those two fields end up holding the values from the second provider calls.
 * newServiceOrderModel() runs the constructor only.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceOrderModelFactory implements Factory<ServiceOrderModel>{
    private final Provider<com.jess.arms.integration.IRepositoryManager> armsProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ServiceOrderModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> armsProvider, 
        Provider<Gson> gsonProvider, 
        Provider<Application> applicationProvider){
        this.armsProvider = armsProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override 
    public ServiceOrderModel get(){
        // The providers are each asked once here, and the Gson and Application providers again on
        // the next two lines; unless the providers are scoped, those may be different objects.
        ServiceOrderModel injectInstance = new ServiceOrderModel(armsProvider.get(), gsonProvider.get(), applicationProvider.get());
        ServiceOrderModelMembersInjector.setGson(injectInstance, gsonProvider.get());
        ServiceOrderModelMembersInjector.setApplication(injectInstance, applicationProvider.get());
        return injectInstance;
    }

    public static ServiceOrderModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> armsProvider,  
        Provider<Gson> gsonProvider,  
        Provider<Application> applicationProvider){
    return new ServiceOrderModelFactory(armsProvider, gsonProvider, applicationProvider);
    }

    /**
     * Skips the setter step of get(), so the model keeps whatever its constructor did with the
     * given Gson and Application.
     */
    public static ServiceOrderModel newServiceOrderModel(com.jess.arms.integration.IRepositoryManager repositoryManager, Gson gson, Application application){
      return new ServiceOrderModel(repositoryManager,gson, application);
    }

}

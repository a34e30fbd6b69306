/*
 * Supplies SystemNotificationModel objects for Dagger in two stages. The constructor gets the
 * repository manager, and the static setters of SystemNotificationModelMembersInjector then write
 * a Gson and an Application into the model's fields. create() wraps the three providers in a new
 * factory, and newSystemNotificationModel() performs only the constructor stage, leaving gson and
 * application unset by this code.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemNotificationModelFactory implements Factory<SystemNotificationModel>{
    private final Provider<com.jess.arms.integration.IRepositoryManager> armsProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SystemNotificationModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> armsProvider, 
        Provider<Gson> gsonProvider, 
        Provider<Application> applicationProvider){
        this.armsProvider = armsProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override 
    public SystemNotificationModel get(){
        // The model must exist before the next two lines can assign its gson and application
        // fields.
        SystemNotificationModel injectInstance = new SystemNotificationModel(armsProvider.get());
        SystemNotificationModelMembersInjector.setGson(injectInstance, gsonProvider.get());
        SystemNotificationModelMembersInjector.setApplication(injectInstance, applicationProvider.get());
        return injectInstance;
    }

    public static SystemNotificationModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> armsProvider,  
        Provider<Gson> gsonProvider,  
        Provider<Application> applicationProvider){
    return new SystemNotificationModelFactory(armsProvider, gsonProvider, applicationProvider);
    }

    /**
     * Gives a partly filled model; the injector's static setters can complete it.
     */
    public static SystemNotificationModel newSystemNotificationModel(com.jess.arms.integration.IRepositoryManager repositoryManager){
      return new SystemNotificationModel(repositoryManager);
    }

}

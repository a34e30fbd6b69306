/*
 * Supplies TransferMerchantSucModel objects for Dagger. The constructor takes the repository
 * manager. get() then passes a Gson and an Application to the injectGson() and injectApplication()
 * methods of TransferMerchantSucModelMembersInjector for the new instance, so those steps always
 * follow construction. create() builds the factory from the three providers, and
 * newTransferMerchantSucModel() runs only the constructor, skipping both injector calls.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferMerchantSucModelFactory implements Factory<TransferMerchantSucModel>{
    private final Provider<com.jess.arms.integration.IRepositoryManager> armsProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public TransferMerchantSucModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> armsProvider, 
        Provider<Gson> gsonProvider, 
        Provider<Application> applicationProvider){
        this.armsProvider = armsProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override 
    public TransferMerchantSucModel get(){
        // The injector calls on the next two lines act on this instance, so it is created first.
        TransferMerchantSucModel injectInstance = new TransferMerchantSucModel(armsProvider.get());
        TransferMerchantSucModelMembersInjector.injectGson(injectInstance, gsonProvider.get());
        TransferMerchantSucModelMembersInjector.injectApplication(injectInstance, applicationProvider.get());
        return injectInstance;
    }

    public static TransferMerchantSucModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> armsProvider,  
        Provider<Gson> gsonProvider,  
        Provider<Application> applicationProvider){
    return new TransferMerchantSucModelFactory(armsProvider, gsonProvider, applicationProvider);
    }

    /**
     * Returns a model that has not passed through the injector calls that get() makes.
     */
    public static TransferMerchantSucModel newTransferMerchantSucModel(com.jess.arms.integration.IRepositoryManager repositoryManager){
      return new TransferMerchantSucModel(repositoryManager);
    }

}

/*
 * Supplies TransferMerchantModel objects for Dagger. Only the repository manager goes through the
 * constructor. The gson and application fields are filled afterwards by
 * TransferMerchantModelMembersInjector's static setters, so the model is complete only once get()
 * returns. newTransferMerchantModel() runs the constructor alone and leaves both fields unset by
 * this code.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferMerchantModelFactory implements Factory<TransferMerchantModel>{
    private final Provider<com.jess.arms.integration.IRepositoryManager> armsProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public TransferMerchantModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> armsProvider, 
        Provider<Gson> gsonProvider, 
        Provider<Application> applicationProvider){
        this.armsProvider = armsProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override 
    public TransferMerchantModel get(){
        // Construction must come first because the setters below write into this instance.
        TransferMerchantModel injectInstance = new TransferMerchantModel(armsProvider.get());
        TransferMerchantModelMembersInjector.setGson(injectInstance, gsonProvider.get());
        TransferMerchantModelMembersInjector.setApplication(injectInstance, applicationProvider.get());
        return injectInstance;
    }

    public static TransferMerchantModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> armsProvider,  
        Provider<Gson> gsonProvider,  
        Provider<Application> applicationProvider){
    return new TransferMerchantModelFactory(armsProvider, gsonProvider, applicationProvider);
    }

    /**
     * The injector's static setters are one way to add the Gson and Application that this path
     * does not set.
     */
    public static TransferMerchantModel newTransferMerchantModel(com.jess.arms.integration.IRepositoryManager repositoryManager){
      return new TransferMerchantModel(repositoryManager);
    }

}

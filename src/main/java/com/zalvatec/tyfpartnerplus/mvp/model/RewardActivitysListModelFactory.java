/*
 * Supplies RewardActivitysListModel objects for Dagger. Three stored providers, for a repository
 * manager, a Gson and an Application, are each asked once per get() call, and the results go
 * directly into the model's three-argument constructor. No setter or injector runs after
 * construction. create() is the static entry point that wraps the providers in a new factory.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardActivitysListModelFactory implements Factory<RewardActivitysListModel>{
    private final Provider<com.jess.arms.integration.IRepositoryManager> armsProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public RewardActivitysListModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> armsProvider, 
        Provider<Gson> gsonProvider, 
        Provider<Application> applicationProvider){
        this.armsProvider = armsProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override 
    public RewardActivitysListModel get(){
        // The argument order must match the model's constructor: repository manager, Gson,
        // Application. Each call creates a separate instance.
        return new RewardActivitysListModel(armsProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static RewardActivitysListModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> armsProvider,  
        Provider<Gson> gsonProvider,  
        Provider<Application> applicationProvider){
    return new RewardActivitysListModelFactory(armsProvider, gsonProvider, applicationProvider);
    }

}

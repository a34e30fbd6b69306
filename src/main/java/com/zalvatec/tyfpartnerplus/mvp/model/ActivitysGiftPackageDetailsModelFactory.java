/*
 * Builds ActivitysGiftPackageDetailsModel objects for Dagger from three providers: a repository
 * manager, a Gson and an Application. The constructor only stores the providers. get() asks each
 * provider for a value and passes all three to the model's constructor, then passes a Gson and an
 * Application again to the model's members injector, so that injection always runs after
 * construction. newActivitysGiftPackageDetailsModel() builds a model from values already in hand
 * and skips that follow-up step.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivitysGiftPackageDetailsModelFactory implements Factory<ActivitysGiftPackageDetailsModel>{
    private final Provider<com.jess.arms.integration.IRepositoryManager> armsProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ActivitysGiftPackageDetailsModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> armsProvider, 
        Provider<Gson> gsonProvider, 
        Provider<Application> applicationProvider){
        this.armsProvider = armsProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override 
    public ActivitysGiftPackageDetailsModel get(){
        // The Gson and Application providers are asked for a value here and again on the next two
        // lines, so whether the constructor and the injector receive the same objects depends on
        // how those providers are scoped.
        ActivitysGiftPackageDetailsModel injectInstance = new ActivitysGiftPackageDetailsModel(armsProvider.get(), gsonProvider.get(), applicationProvider.get());
        ActivitysGiftPackageDetailsModelMembersInjector.injectGson(injectInstance, gsonProvider.get());
        ActivitysGiftPackageDetailsModelMembersInjector.injectApplication(injectInstance, applicationProvider.get());
        return injectInstance;
    }

    public static ActivitysGiftPackageDetailsModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> armsProvider,  
        Provider<Gson> gsonProvider,  
        Provider<Application> applicationProvider){
    return new ActivitysGiftPackageDetailsModelFactory(armsProvider, gsonProvider, applicationProvider);
    }

    /**
     * Calls only the constructor, so the injector calls made in get() do not happen for a model
     * built here.
     */
    public static ActivitysGiftPackageDetailsModel newActivitysGiftPackageDetailsModel(com.jess.arms.integration.IRepositoryManager repositoryManager, Gson gson, Application application){
      return new ActivitysGiftPackageDetailsModel(repositoryManager,gson, application);
    }

}

/*
 * Builds GiftBagModel objects for Dagger from three providers. create stores the providers. Each
 * get call passes the repository manager, Gson and Application to the constructor, then writes the
 * gson and application fields again through GiftBagModelMembersInjector. newInstance runs only the
 * constructor step.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftBagModelFactory implements Factory<GiftBagModel> {
    private final Provider<IRepositoryManager> managerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public GiftBagModelFactory(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static GiftBagModelFactory create(Provider<IRepositoryManager> managerProvider,
                                             Provider<Gson> gsonProvider,
                                             Provider<Application> applicationProvider) {
        return new GiftBagModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    public static GiftBagModel newInstance(IRepositoryManager manager, Gson gson, Application application) {
        return new GiftBagModel(manager, gson, application);
    }

    @Override
    public GiftBagModel get() {
        // The Gson and Application providers are read here and once more below, so an unscoped
        // provider can give the constructor and the fields different objects.
        GiftBagModel instance = new GiftBagModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
        // This runs after construction, so the final field values come from these later provider
        // reads.
        GiftBagModelMembersInjector.injectGson(instance, gsonProvider.get());
        GiftBagModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}

/*
 * Creates MyWalletTwoModel objects in two steps. The repository manager is passed to the
 * constructor. Then gson and application are written through the static setters of
 * MyWalletTwoModelMembersInjector. create wraps three providers into a factory, and newInstance
 * stops after the constructor.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class MyWalletTwoModelFactory implements dagger.internal.Factory<MyWalletTwoModel> {
    /**
     * Provides the sole constructor argument and is queried once per model.
     */
    private final Provider<com.jess.arms.integration.IRepositoryManager> managerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MyWalletTwoModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Returns a fresh model each time; no instance is kept.
     */
    @Override
    public MyWalletTwoModel get() {
        MyWalletTwoModel instance = new MyWalletTwoModel(managerProvider.get());
        MyWalletTwoModelMembersInjector.injectGson(instance, gsonProvider.get());
        // Runs after construction, so the constructor must not rely on either injected field.
        MyWalletTwoModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static MyWalletTwoModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MyWalletTwoModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Gson and application remain for the caller to set.
     */
    public static MyWalletTwoModel newInstance(com.jess.arms.integration.IRepositoryManager manager) {
        return new MyWalletTwoModel(manager);
    }
}

/*
 * Creates MyGoldCoinModel objects by passing the repository manager to the constructor. It then
 * assigns gson and application with MyGoldCoinModelMembersInjector's static setters. create wraps
 * three providers into a factory, and newInstance performs construction only.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class MyGoldCoinModelFactory implements dagger.internal.Factory<MyGoldCoinModel> {
    /**
     * Read once per get call to feed the constructor.
     */
    private final Provider<com.jess.arms.integration.IRepositoryManager> managerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MyGoldCoinModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Every call builds and returns a separate model.
     */
    @Override
    public MyGoldCoinModel get() {
        MyGoldCoinModel instance = new MyGoldCoinModel(managerProvider.get());
        MyGoldCoinModelMembersInjector.injectGson(instance, gsonProvider.get());
        // Happens after the constructor, so neither injected value is available during
        // construction.
        MyGoldCoinModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static MyGoldCoinModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MyGoldCoinModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    /**
     * The result lacks the gson and application set by get and must be injected separately.
     */
    public static MyGoldCoinModel newInstance(com.jess.arms.integration.IRepositoryManager manager) {
        return new MyGoldCoinModel(manager);
    }
}

/*
 * Supplies MyAddressListModel instances by taking a repository manager, a Gson and the Application
 * from their providers and passing all three straight into the model's constructor. No setter runs
 * after construction, unlike the factories that pair with a members injector.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class MyAddressListModelFactory implements dagger.internal.Factory<MyAddressListModel> {
    private final Provider<com.jess.arms.integration.IRepositoryManager> managerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MyAddressListModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Each call asks every provider again and builds a new model, with arguments in the order
     * manager, Gson, Application.
     */
    @Override
    public MyAddressListModel get() {
        return new MyAddressListModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    /**
     * Stores the providers without calling them, so no dependency is resolved until get runs.
     */
    public static MyAddressListModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MyAddressListModelFactory(managerProvider, gsonProvider, applicationProvider);
    }
}

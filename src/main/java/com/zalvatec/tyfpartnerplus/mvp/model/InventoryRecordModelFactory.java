/*
 * Builds InventoryRecordModel objects for Dagger from the repository manager, Gson and Application
 * providers. create only wraps the providers. Each get call reads all three, passes them to the
 * constructor and returns a new model, with no field injection after construction.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventoryRecordModelFactory implements Factory<InventoryRecordModel> {
    private final Provider<IRepositoryManager> managerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public InventoryRecordModelFactory(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static InventoryRecordModelFactory create(Provider<IRepositoryManager> managerProvider,
                                                     Provider<Gson> gsonProvider,
                                                     Provider<Application> applicationProvider) {
        return new InventoryRecordModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public InventoryRecordModel get() {
        // The providers are consulted at each call, so whether models share one Gson or
        // Application object is decided by the provider bindings.
        return new InventoryRecordModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }
}

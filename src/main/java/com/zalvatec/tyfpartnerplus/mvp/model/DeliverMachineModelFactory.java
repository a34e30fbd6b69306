/*
 * Builds DeliverMachineModel objects for Dagger by passing the repository manager, Gson and
 * Application from three providers straight to the constructor. create stores the providers
 * without reading them. Each get call reads all three and returns a new model, with no separate
 * field-setting step afterwards.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliverMachineModelFactory implements Factory<DeliverMachineModel> {
    private final Provider<IRepositoryManager> managerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public DeliverMachineModelFactory(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static DeliverMachineModelFactory create(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new DeliverMachineModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public DeliverMachineModel get() {
        // Providers are read at each get, so whether models share one Gson or Application object
        // depends on how those providers are bound.
        return new DeliverMachineModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }
}

package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() returns a new OrganizationMachineChangeModel. Its three dependencies reach it only
 * through the constructor.
 */
public final class OrganizationMachineChangeModelFactory
        implements Factory<OrganizationMachineChangeModel> {
    private final Provider<IRepositoryManager> appManager;
    private final Provider<Gson> gson;
    private final Provider<Application> application;

    /**
     * Keeps the providers unresolved, so each lookup happens inside get(), not at construction.
     */
    public OrganizationMachineChangeModelFactory(Provider<IRepositoryManager> appManagerProvider,
                                                 Provider<Gson> gsonProvider,
                                                 Provider<Application> applicationProvider) {
        this.appManager = appManagerProvider;
        this.gson = gsonProvider;
        this.application = applicationProvider;
    }

    @Override
    public OrganizationMachineChangeModel get() {
        // The argument order IRepositoryManager, Gson, Application must match the model constructor.
        return new OrganizationMachineChangeModel(
                appManager.get(), gson.get(), application.get());
    }

    public static OrganizationMachineChangeModelFactory create(
            Provider<IRepositoryManager> appManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new OrganizationMachineChangeModelFactory(
                appManagerProvider, gsonProvider, applicationProvider);
    }
}

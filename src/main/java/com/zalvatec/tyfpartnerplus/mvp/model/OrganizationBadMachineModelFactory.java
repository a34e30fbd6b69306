package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() returns a new OrganizationBadMachineModel. Its f, Gson and Application come only
 * through the constructor.
 */
public final class OrganizationBadMachineModelFactory implements Factory<OrganizationBadMachineModel> {
    private final Provider<IRepositoryManager> appManager;
    private final Provider<Gson> gson;
    private final Provider<Application> application;

    /**
     * Keeps the providers unresolved, so lookups happen once for each get(), not at construction.
     */
    public OrganizationBadMachineModelFactory(Provider<IRepositoryManager> appManagerProvider,
                                              Provider<Gson> gsonProvider,
                                              Provider<Application> applicationProvider) {
        this.appManager = appManagerProvider;
        this.gson = gsonProvider;
        this.application = applicationProvider;
    }

    @Override
    public OrganizationBadMachineModel get() {
        // The argument order IRepositoryManager, Gson, Application must match the model constructor.
        return new OrganizationBadMachineModel(appManager.get(), gson.get(), application.get());
    }

    public static OrganizationBadMachineModelFactory create(
            Provider<IRepositoryManager> appManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new OrganizationBadMachineModelFactory(
                appManagerProvider, gsonProvider, applicationProvider);
    }
}

/*
 * Makes MyMachineModel objects by handing a repository manager, a Gson and the Application, each
 * from its provider, to the model's constructor. All three dependencies go in at construction, so
 * nothing is set afterwards.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class MyMachineModelFactory implements dagger.internal.Factory<MyMachineModel> {
    private final Provider<com.jess.arms.integration.IRepositoryManager> managerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MyMachineModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Builds one new model per call, passing the manager, the Gson and then the Application.
     */
    @Override
    public MyMachineModel get() {
        return new MyMachineModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    /**
     * Keeps the providers without resolving them; resolution waits for get.
     */
    public static MyMachineModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MyMachineModelFactory(managerProvider, gsonProvider, applicationProvider);
    }
}

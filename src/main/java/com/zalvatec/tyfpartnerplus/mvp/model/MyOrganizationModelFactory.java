/*
 * Supplies MyOrganizationModel instances through a single constructor call that takes a repository
 * manager, a Gson and the Application, each obtained from its own provider. Nothing is assigned
 * after construction, so the model is complete when get returns.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class MyOrganizationModelFactory implements dagger.internal.Factory<MyOrganizationModel> {
    private final Provider<com.jess.arms.integration.IRepositoryManager> managerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MyOrganizationModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Each call resolves all three providers again and returns a new model.
     */
    @Override
    public MyOrganizationModel get() {
        return new MyOrganizationModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    /**
     * Stores the given providers; none of them is called here.
     */
    public static MyOrganizationModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MyOrganizationModelFactory(managerProvider, gsonProvider, applicationProvider);
    }
}

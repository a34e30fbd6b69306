/*
 * Builds MyPartnerModel objects by calling the three-argument constructor with a repository
 * manager, a Gson and the Application, each taken from its provider. No setter runs after
 * construction, so every dependency is present once the object exists.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class MyPartnerModelFactory implements dagger.internal.Factory<MyPartnerModel> {
    private final Provider<com.jess.arms.integration.IRepositoryManager> managerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MyPartnerModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Creates a separate model on each call, with arguments in the order manager, Gson,
     * Application.
     */
    @Override
    public MyPartnerModel get() {
        return new MyPartnerModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    /**
     * Holds the providers unresolved until get is invoked.
     */
    public static MyPartnerModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MyPartnerModelFactory(managerProvider, gsonProvider, applicationProvider);
    }
}

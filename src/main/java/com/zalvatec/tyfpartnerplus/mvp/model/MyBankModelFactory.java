/*
 * Produces MyBankModel objects by calling its three-argument constructor with a repository
 * manager, a Gson and the Application, each fetched from its provider. Every dependency goes in
 * through the constructor, so the model is complete as soon as it is built.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class MyBankModelFactory implements dagger.internal.Factory<MyBankModel> {
    private final Provider<com.jess.arms.integration.IRepositoryManager> managerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MyBankModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Builds a fresh model per call; whether the manager, Gson or Application are shared depends
     * on the providers.
     */
    @Override
    public MyBankModel get() {
        return new MyBankModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    /**
     * Only wraps the providers; nothing is fetched until get is called.
     */
    public static MyBankModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MyBankModelFactory(managerProvider, gsonProvider, applicationProvider);
    }
}

/*
 * Builds ModifySingleRateModel objects by drawing a repository manager, a Gson and the Application
 * from three providers. get passes the manager to the model's constructor and then assigns gson
 * and application through the static setters of ModifySingleRateModelMembersInjector, so those two
 * values arrive only after construction has finished. create wraps the providers in a factory, and
 * newInstance runs the constructor alone.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class ModifySingleRateModelFactory implements dagger.internal.Factory<ModifySingleRateModel> {
    /**
     * Feeds the only constructor argument and is asked once per get call.
     */
    private final Provider<com.jess.arms.integration.IRepositoryManager> managerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ModifySingleRateModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Each call builds a new model and caches nothing, so any sharing of one instance must come
     * from whatever holds this factory.
     */
    @Override
    public ModifySingleRateModel get() {
        ModifySingleRateModel instance = new ModifySingleRateModel(managerProvider.get());
        ModifySingleRateModelMembersInjector.injectGson(instance, gsonProvider.get());
        // These writes happen after the constructor returns, so code in the model's constructor
        // cannot use gson or application.
        ModifySingleRateModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static ModifySingleRateModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ModifySingleRateModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Sets neither gson nor application, so the caller must inject both afterwards.
     */
    public static ModifySingleRateModel newInstance(com.jess.arms.integration.IRepositoryManager manager) {
        return new ModifySingleRateModel(manager);
    }
}

/*
 * Produces NewAgentModel objects by constructing each one with a repository manager. It then sets
 * gson and application through NewAgentModelMembersInjector's static setters. create wraps three
 * providers into a factory, and newInstance only runs the constructor.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class NewAgentModelFactory implements dagger.internal.Factory<NewAgentModel> {
    /**
     * Supplies the manager for the constructor, read once per get call.
     */
    private final Provider<com.jess.arms.integration.IRepositoryManager> managerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public NewAgentModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Each call returns a newly built model.
     */
    @Override
    public NewAgentModel get() {
        NewAgentModel instance = new NewAgentModel(managerProvider.get());
        NewAgentModelMembersInjector.injectGson(instance, gsonProvider.get());
        // Assigned after the constructor finishes, so construction cannot use application or gson.
        NewAgentModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static NewAgentModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new NewAgentModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    /**
     * The returned model still needs gson and application injected by its caller.
     */
    public static NewAgentModel newInstance(com.jess.arms.integration.IRepositoryManager manager) {
        return new NewAgentModel(manager);
    }
}

/*
 * Creates NewAgentOpenModel objects by passing a repository manager to the constructor. It then
 * writes gson and application with NewAgentOpenModelMembersInjector's static setters. create wraps
 * three providers into a factory, and newInstance constructs without the two setter calls.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class NewAgentOpenModelFactory implements dagger.internal.Factory<NewAgentOpenModel> {
    /**
     * Supplies the constructor's only argument once per get call.
     */
    private final Provider<com.jess.arms.integration.IRepositoryManager> managerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public NewAgentOpenModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Every call yields a separate model; nothing is reused.
     */
    @Override
    public NewAgentOpenModel get() {
        NewAgentOpenModel instance = new NewAgentOpenModel(managerProvider.get());
        NewAgentOpenModelMembersInjector.injectGson(instance, gsonProvider.get());
        // Set after the constructor returns, so the constructor cannot depend on this value or on
        // gson.
        NewAgentOpenModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static NewAgentOpenModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new NewAgentOpenModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Skips the setters, so gson and application must be injected elsewhere.
     */
    public static NewAgentOpenModel newInstance(com.jess.arms.integration.IRepositoryManager manager) {
        return new NewAgentOpenModel(manager);
    }
}

/*
 * Builds NewAgentOpenDetailModel objects by passing the repository manager to the constructor. It
 * then assigns gson and application through the static setters of
 * NewAgentOpenDetailModelMembersInjector. create wraps three providers into a factory, and
 * newInstance performs the constructor step only, leaving the two fields for the caller to inject.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class NewAgentOpenDetailModelFactory implements dagger.internal.Factory<NewAgentOpenDetailModel> {
    /**
     * The one dependency given to the constructor; asked once per model.
     */
    private final Provider<com.jess.arms.integration.IRepositoryManager> managerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public NewAgentOpenDetailModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Builds a new model on every call and caches none.
     */
    @Override
    public NewAgentOpenDetailModel get() {
        NewAgentOpenDetailModel instance = new NewAgentOpenDetailModel(managerProvider.get());
        NewAgentOpenDetailModelMembersInjector.injectGson(instance, gsonProvider.get());
        // This write follows construction, so neither application nor gson exists during the
        // constructor.
        NewAgentOpenDetailModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static NewAgentOpenDetailModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new NewAgentOpenDetailModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Returns a model without the gson and application that get would set.
     */
    public static NewAgentOpenDetailModel newInstance(com.jess.arms.integration.IRepositoryManager manager) {
        return new NewAgentOpenDetailModel(manager);
    }
}

/*
 * Builds ClientDataModel in two steps. The constructor receives only the repository manager, then
 * get() sets gson and application through ClientDataModelMembersInjector's static setters, which
 * write the model's fields directly. provideClientDataModel skips the second step.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientDataModelFactory implements Factory<ClientDataModel> {
    private final Provider<IRepositoryManager> appManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ClientDataModelFactory(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ClientDataModel get() {
        // Only the repository manager goes through the constructor; the next two lines are what
        // give the model its Gson and Application.
        ClientDataModel instance = new ClientDataModel(appManagerProvider.get());
        ClientDataModelMembersInjector.setGson(instance, gsonProvider.get());
        ClientDataModelMembersInjector.setApplication(instance, applicationProvider.get());
        return instance;
    }

    public static ClientDataModelFactory create(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ClientDataModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * No setter runs here, so gson and application stay as the constructor left them.
     */
    public static ClientDataModel provideClientDataModel(IRepositoryManager repositoryManager) {
        return new ClientDataModel(repositoryManager);
    }
}

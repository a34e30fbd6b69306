/*
 * Builds AboutUsModel objects in two stages. get() constructs the model from the repository
 * manager alone, then fills its Gson and Application through AboutUsModelMembersInjector, while
 * provideAboutUsModel offers only the constructor step.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutUsModelFactory implements Factory<AboutUsModel> {
    /**
     * Each provider is read on every get() call, not when the factory is built.
     */
    private final Provider<IRepositoryManager> appManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AboutUsModelFactory(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AboutUsModel get() {
        // The constructor takes only the repository manager, so gson and application must be set
        // afterwards; without the next two lines they stay unset.
        AboutUsModel instance = new AboutUsModel(appManagerProvider.get());
        AboutUsModelMembersInjector.injectGson(instance, gsonProvider.get());
        AboutUsModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static AboutUsModelFactory create(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new AboutUsModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Builds the model without injecting Gson or Application, using only the given repository
     * manager.
     */
    public static AboutUsModel provideAboutUsModel(IRepositoryManager repositoryManager) {
        return new AboutUsModel(repositoryManager);
    }
}

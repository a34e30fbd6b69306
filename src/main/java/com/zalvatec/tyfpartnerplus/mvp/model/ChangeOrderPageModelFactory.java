/*
 * Supplies ChangeOrderPageModel objects by resolving the repository manager, Gson and Application
 * from providers and constructing the model with all three at once.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unlike AboutUsModelFactory, which injects fields after construction, this factory relies only on
 * the constructor to set every dependency.
 */
public final class ChangeOrderPageModelFactory implements Factory<ChangeOrderPageModel> {
    private final Provider<IRepositoryManager> appManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ChangeOrderPageModelFactory(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ChangeOrderPageModel get() {
        return new ChangeOrderPageModel(appManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    /**
     * Returns a new factory wrapping the given providers; no provider is read until get() runs.
     */
    public static ChangeOrderPageModelFactory create(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ChangeOrderPageModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }
}

/*
 * Creates ChangeBindDetailModel objects on demand, resolving its repository manager, Gson and
 * Application from providers and handing all three to the constructor in one step.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeBindDetailModelFactory implements Factory<ChangeBindDetailModel> {
    private final Provider<IRepositoryManager> appManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ChangeBindDetailModelFactory(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ChangeBindDetailModel get() {
        // No field injection follows construction, so the constructor must accept all three
        // dependencies in this order.
        return new ChangeBindDetailModel(appManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    /**
     * Static shortcut with the same result as calling the constructor with these three providers.
     */
    public static ChangeBindDetailModelFactory create(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ChangeBindDetailModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }
}

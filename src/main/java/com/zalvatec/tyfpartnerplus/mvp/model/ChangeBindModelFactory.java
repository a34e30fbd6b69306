/*
 * Yields ChangeBindModel through constructor injection alone: get() resolves the repository
 * manager, Gson and Application and passes them in that order.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The three providers are stored unchanged and read lazily inside get().
 */
public final class ChangeBindModelFactory implements Factory<ChangeBindModel> {
    private final Provider<IRepositoryManager> appManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ChangeBindModelFactory(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ChangeBindModel get() {
        // Returns a distinct model on each call; any reuse of one instance would have to come from
        // whatever caches this factory's result.
        return new ChangeBindModel(appManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static ChangeBindModelFactory create(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ChangeBindModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }
}

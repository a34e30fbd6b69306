package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() yields a separate OrganizationChangeBindOrderPageModel. f, Gson and Application are
 * all passed to its constructor, and no field injection follows.
 */
public final class OrganizationChangeBindOrderPageModelFactory
        implements Factory<OrganizationChangeBindOrderPageModel> {
    private final Provider<IRepositoryManager> appManager;
    private final Provider<Gson> gson;
    private final Provider<Application> application;

    /**
     * Only the providers are kept; their values are fetched anew on each get() call.
     */
    public OrganizationChangeBindOrderPageModelFactory(Provider<IRepositoryManager> appManagerProvider,
                                                       Provider<Gson> gsonProvider,
                                                       Provider<Application> applicationProvider) {
        this.appManager = appManagerProvider;
        this.gson = gsonProvider;
        this.application = applicationProvider;
    }

    @Override
    public OrganizationChangeBindOrderPageModel get() {
        // The arguments must stay in the order the model constructor declares: IRepositoryManager, Gson,
        // Application.
        return new OrganizationChangeBindOrderPageModel(
                appManager.get(), gson.get(), application.get());
    }

    public static OrganizationChangeBindOrderPageModelFactory create(
            Provider<IRepositoryManager> appManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new OrganizationChangeBindOrderPageModelFactory(
                appManagerProvider, gsonProvider, applicationProvider);
    }
}

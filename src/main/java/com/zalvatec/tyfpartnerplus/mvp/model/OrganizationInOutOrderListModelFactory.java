package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() returns a new OrganizationInOutOrderListModel. f, Gson and Application reach it only
 * through the constructor.
 */
public final class OrganizationInOutOrderListModelFactory
        implements Factory<OrganizationInOutOrderListModel> {
    private final Provider<IRepositoryManager> appManager;
    private final Provider<Gson> gson;
    private final Provider<Application> application;

    /**
     * Keeps the providers unresolved, so each lookup happens inside get(), not at construction.
     */
    public OrganizationInOutOrderListModelFactory(Provider<IRepositoryManager> appManagerProvider,
                                                  Provider<Gson> gsonProvider,
                                                  Provider<Application> applicationProvider) {
        this.appManager = appManagerProvider;
        this.gson = gsonProvider;
        this.application = applicationProvider;
    }

    @Override
    public OrganizationInOutOrderListModel get() {
        // The argument order IRepositoryManager, Gson, Application must match the model constructor.
        return new OrganizationInOutOrderListModel(
                appManager.get(), gson.get(), application.get());
    }

    public static OrganizationInOutOrderListModelFactory create(
            Provider<IRepositoryManager> appManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new OrganizationInOutOrderListModelFactory(
                appManagerProvider, gsonProvider, applicationProvider);
    }
}

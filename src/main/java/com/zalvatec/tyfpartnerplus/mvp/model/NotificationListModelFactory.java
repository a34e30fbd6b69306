package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a fresh NotificationListModel. All three dependencies go through its
 * constructor, and no fields are set afterwards.
 */
public final class NotificationListModelFactory implements Factory<NotificationListModel> {
    private final Provider<IRepositoryManager> appManager;
    private final Provider<Gson> gson;
    private final Provider<Application> application;

    /**
     * The providers are stored rather than resolved here, so no value is looked up until get()
     * runs.
     */
    public NotificationListModelFactory(Provider<IRepositoryManager> appManagerProvider,
                                        Provider<Gson> gsonProvider,
                                        Provider<Application> applicationProvider) {
        this.appManager = appManagerProvider;
        this.gson = gsonProvider;
        this.application = applicationProvider;
    }

    @Override
    public NotificationListModel get() {
        // The argument order must match the model constructor: f, Gson, Application.
        return new NotificationListModel(appManager.get(), gson.get(), application.get());
    }

    public static NotificationListModelFactory create(
            Provider<IRepositoryManager> appManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new NotificationListModelFactory(
                appManagerProvider, gsonProvider, applicationProvider);
    }
}

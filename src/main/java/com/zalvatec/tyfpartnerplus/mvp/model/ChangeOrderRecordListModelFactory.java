/*
 * Creates ChangeOrderRecordListModel instances on request, reading the repository manager, Gson
 * and Application providers inside get() and passing their values straight to the model's
 * constructor.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * One factory can serve many get() calls; its only state is the three final provider references.
 */
public final class ChangeOrderRecordListModelFactory implements Factory<ChangeOrderRecordListModel> {
    private final Provider<IRepositoryManager> appManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ChangeOrderRecordListModelFactory(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ChangeOrderRecordListModel get() {
        // Each call yields a separate model object built from whatever the providers return at
        // that moment.
        return new ChangeOrderRecordListModel(appManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static ChangeOrderRecordListModelFactory create(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ChangeOrderRecordListModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }
}

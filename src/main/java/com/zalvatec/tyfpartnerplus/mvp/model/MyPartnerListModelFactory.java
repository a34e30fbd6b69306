/*
 * Provides MyPartnerListModel objects by taking a repository manager, a Gson and the Application
 * from three providers and passing them to the model's constructor. All dependencies enter at
 * construction, with no setter step after it.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class MyPartnerListModelFactory implements dagger.internal.Factory<MyPartnerListModel> {
    private final Provider<com.jess.arms.integration.IRepositoryManager> managerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MyPartnerListModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * A new model per call, built from the values the providers return at that moment.
     */
    @Override
    public MyPartnerListModel get() {
        return new MyPartnerListModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    /**
     * Only wraps the providers; the first resolution happens in get.
     */
    public static MyPartnerListModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MyPartnerListModelFactory(managerProvider, gsonProvider, applicationProvider);
    }
}

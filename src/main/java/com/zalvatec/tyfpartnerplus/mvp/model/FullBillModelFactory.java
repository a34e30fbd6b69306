/*
 * Builds FullBillModel objects for Dagger. The constructor takes only the repository manager; the
 * Gson and Application values are then stored in the model's fields by
 * FullBillModelMembersInjector's static setters. create just holds the three providers, and get
 * reads them and returns a new model each time.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullBillModelFactory implements Factory<FullBillModel> {
    private final Provider<IRepositoryManager> managerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public FullBillModelFactory(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static FullBillModelFactory create(Provider<IRepositoryManager> managerProvider,
                                              Provider<Gson> gsonProvider,
                                              Provider<Application> applicationProvider) {
        return new FullBillModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Calls the constructor alone, so the gson and application fields are not set by this method
     * and must be filled by the members injector before use.
     */
    public static FullBillModel newInstance(IRepositoryManager manager) {
        return new FullBillModel(manager);
    }

    @Override
    public FullBillModel get() {
        // Constructed before the setters run, since they write into this instance.
        FullBillModel instance = new FullBillModel(managerProvider.get());
        FullBillModelMembersInjector.injectGson(instance, gsonProvider.get());
        FullBillModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}

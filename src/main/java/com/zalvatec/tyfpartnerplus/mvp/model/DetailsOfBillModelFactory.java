/*
 * Builds DetailsOfBillModel objects for Dagger. The constructor receives only the repository
 * manager; the static setters of DetailsOfBillModelMembersInjector then fill the gson and
 * application fields. create just keeps the three providers, and get reads them and returns a new
 * model on each call.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsOfBillModelFactory implements Factory<DetailsOfBillModel> {
    private final Provider<IRepositoryManager> managerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public DetailsOfBillModelFactory(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static DetailsOfBillModelFactory create(Provider<IRepositoryManager> managerProvider,
                                                   Provider<Gson> gsonProvider,
                                                   Provider<Application> applicationProvider) {
        return new DetailsOfBillModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Only the constructor runs here; the gson and application fields are written only by the
     * members injector's setters, which this path does not call.
     */
    public static DetailsOfBillModel newInstance(IRepositoryManager manager) {
        return new DetailsOfBillModel(manager);
    }

    @Override
    public DetailsOfBillModel get() {
        // Construction has to come first because both setters below write into this instance.
        DetailsOfBillModel instance = new DetailsOfBillModel(managerProvider.get());
        DetailsOfBillModelMembersInjector.injectGson(instance, gsonProvider.get());
        DetailsOfBillModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}

/*
 * Builds DetailsOfMonthlyIncomeModel objects for Dagger. Only the repository manager goes to the
 * constructor; the Gson and Application values are written afterwards into fields through
 * DetailsOfMonthlyIncomeModelMembersInjector's static setters. create stores the providers, and
 * each get call reads them and returns a fresh model.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsOfMonthlyIncomeModelFactory implements Factory<DetailsOfMonthlyIncomeModel> {
    private final Provider<IRepositoryManager> managerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public DetailsOfMonthlyIncomeModelFactory(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static DetailsOfMonthlyIncomeModelFactory create(Provider<IRepositoryManager> managerProvider,
                                                            Provider<Gson> gsonProvider,
                                                            Provider<Application> applicationProvider) {
        return new DetailsOfMonthlyIncomeModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Returns a model built from the manager alone; its gson and application fields are left for
     * the members injector to set, so this method must be followed by that injection before those
     * fields are used.
     */
    public static DetailsOfMonthlyIncomeModel newInstance(IRepositoryManager manager) {
        return new DetailsOfMonthlyIncomeModel(manager);
    }

    @Override
    public DetailsOfMonthlyIncomeModel get() {
        // Built first so the two setters below have an instance to write into.
        DetailsOfMonthlyIncomeModel instance = new DetailsOfMonthlyIncomeModel(managerProvider.get());
        DetailsOfMonthlyIncomeModelMembersInjector.injectGson(instance, gsonProvider.get());
        DetailsOfMonthlyIncomeModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}

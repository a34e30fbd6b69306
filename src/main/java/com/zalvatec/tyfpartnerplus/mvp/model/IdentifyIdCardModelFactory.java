/*
 * Builds IdentifyIdCardModel objects for Dagger by passing the repository manager, Gson and
 * Application from three providers straight to the constructor. create stores the providers
 * unread. Each get call returns a new model, with no separate field-setting step.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentifyIdCardModelFactory implements Factory<IdentifyIdCardModel> {
    private final Provider<IRepositoryManager> managerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public IdentifyIdCardModelFactory(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static IdentifyIdCardModelFactory create(Provider<IRepositoryManager> managerProvider,
                                                    Provider<Gson> gsonProvider,
                                                    Provider<Application> applicationProvider) {
        return new IdentifyIdCardModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public IdentifyIdCardModel get() {
        // Every call builds a fresh model, and the factory keeps no reference to it afterwards.
        return new IdentifyIdCardModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }
}

/*
 * Builds HomeModel objects for Dagger by handing the repository manager, Gson and Application from
 * three providers to the constructor. create stores the providers unread. Each get call returns a
 * new model.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeModelFactory implements Factory<HomeModel> {
    private final Provider<IRepositoryManager> managerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public HomeModelFactory(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static HomeModelFactory create(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new HomeModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public HomeModel get() {
        // Reads the providers only at this point, so the values each model receives reflect the
        // provider bindings at request time.
        return new HomeModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }
}

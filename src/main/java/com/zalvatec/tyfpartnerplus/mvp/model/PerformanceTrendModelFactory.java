/*
 * Creates PerformanceTrendModel objects. get() first builds the model from the repository manager,
 * then passes it, with a Gson and an Application, to PerformanceTrendModelMembersInjector's static
 * setters. A model from get() therefore has all three dependencies. newPerformanceTrendModel()
 * skips the setter step. create() only wraps the constructor.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerformanceTrendModelFactory implements Factory<PerformanceTrendModel> {
    private final Provider<IRepositoryManager> appManager;

    private final Provider<Gson> gson;

    private final Provider<Application> application;

    public PerformanceTrendModelFactory(Provider<IRepositoryManager> appManagerProvider,
                               Provider<Gson> gsonProvider,
                               Provider<Application> applicationProvider
    ) {
        this.appManager = appManagerProvider;
        this.gson = gsonProvider;
        this.application = applicationProvider;
    }

    @Override
    public PerformanceTrendModel get() {
        // The model must exist before its fields can be set. That is why construction comes before
        // the two inject calls.
        PerformanceTrendModel performanceTrendModel = new PerformanceTrendModel(appManager.get());
        // The Gson and Application are read from their providers only at this point, once per
        // get() call.
        PerformanceTrendModelMembersInjector.injectGson(performanceTrendModel, gson.get());
        PerformanceTrendModelMembersInjector.injectApplication(performanceTrendModel, application.get());

        return performanceTrendModel;
    }

    public static PerformanceTrendModelFactory create(Provider<IRepositoryManager> appManagerProvider,
                                             Provider<Gson> gsonProvider,
                                             Provider<Application> applicationProvider
    ) {
        return new PerformanceTrendModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Construction only. The returned model's gson and application fields are not set by this
     * method.
     */
    public static PerformanceTrendModel newPerformanceTrendModel(IRepositoryManager appManager) {
        return new PerformanceTrendModel(appManager);
    }
}

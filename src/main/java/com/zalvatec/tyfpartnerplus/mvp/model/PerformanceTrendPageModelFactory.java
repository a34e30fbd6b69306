/*
 * Supplies PerformanceTrendPageModel instances. The constructor only stores three providers. get()
 * resolves the repository manager to build the model, then resolves Gson and Application and
 * writes them into the model through PerformanceTrendPageModelMembersInjector's static setters.
 * newPerformanceTrendPageModel() constructs a model with the repository manager only and sets
 * nothing else.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerformanceTrendPageModelFactory implements Factory<PerformanceTrendPageModel> {
    private final Provider<IRepositoryManager> appManager;

    private final Provider<Gson> gson;

    private final Provider<Application> application;

    public PerformanceTrendPageModelFactory(Provider<IRepositoryManager> appManagerProvider,
                               Provider<Gson> gsonProvider,
                               Provider<Application> applicationProvider
    ) {
        // Nothing is resolved here. Resolving the providers is deferred until get().
        this.appManager = appManagerProvider;
        this.gson = gsonProvider;
        this.application = applicationProvider;
    }

    @Override
    public PerformanceTrendPageModel get() {
        // Built first so the inject calls below have an instance to write to.
        PerformanceTrendPageModel performanceTrendPageModel = new PerformanceTrendPageModel(appManager.get());
        PerformanceTrendPageModelMembersInjector.injectGson(performanceTrendPageModel, gson.get());
        PerformanceTrendPageModelMembersInjector.injectApplication(performanceTrendPageModel, application.get());

        return performanceTrendPageModel;
    }

    public static PerformanceTrendPageModelFactory create(Provider<IRepositoryManager> appManagerProvider,
                                             Provider<Gson> gsonProvider,
                                             Provider<Application> applicationProvider
    ) {
        return new PerformanceTrendPageModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }

    public static PerformanceTrendPageModel newPerformanceTrendPageModel(IRepositoryManager appManager) {
        // gson and application stay unset by this method. A caller must inject them separately.
        return new PerformanceTrendPageModel(appManager);
    }
}

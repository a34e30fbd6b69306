/*
 * Makes PerformanceTrendTeamPageModel objects on request. The constructor keeps three providers
 * without reading them. get() builds the model from the repository manager and then fills its gson
 * and application fields through PerformanceTrendTeamPageModelMembersInjector's static setters, so
 * the returned model has every dependency set. newPerformanceTrendTeamPageModel() offers
 * construction alone.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerformanceTrendTeamPageModelFactory implements Factory<PerformanceTrendTeamPageModel> {
    private final Provider<IRepositoryManager> appManager;

    private final Provider<Gson> gson;

    private final Provider<Application> application;

    public PerformanceTrendTeamPageModelFactory(Provider<IRepositoryManager> appManagerProvider,
                               Provider<Gson> gsonProvider,
                               Provider<Application> applicationProvider
    ) {
        // Providers are only stored. Resolving them is deferred to each get() call.
        this.appManager = appManagerProvider;
        this.gson = gsonProvider;
        this.application = applicationProvider;
    }

    @Override
    public PerformanceTrendTeamPageModel get() {
        // Each get() returns a new model, built before the field writes below because they need an
        // instance.
        PerformanceTrendTeamPageModel performanceTrendTeamPageModel = new PerformanceTrendTeamPageModel(appManager.get());
        PerformanceTrendTeamPageModelMembersInjector.injectGson(performanceTrendTeamPageModel, gson.get());
        PerformanceTrendTeamPageModelMembersInjector.injectApplication(performanceTrendTeamPageModel, application.get());

        return performanceTrendTeamPageModel;
    }

    public static PerformanceTrendTeamPageModelFactory create(Provider<IRepositoryManager> appManagerProvider,
                                             Provider<Gson> gsonProvider,
                                             Provider<Application> applicationProvider
    ) {
        return new PerformanceTrendTeamPageModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Passes only the repository manager. This method does not assign gson or application.
     */
    public static PerformanceTrendTeamPageModel newPerformanceTrendTeamPageModel(IRepositoryManager appManager) {
        return new PerformanceTrendTeamPageModel(appManager);
    }
}

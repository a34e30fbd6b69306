/*
 * Builds FeedBackModel objects for Dagger. The constructor takes only the repository manager, and
 * FeedBackModelMembersInjector's static setters then store the Gson and Application values in the
 * model's fields. create wraps the three providers without reading them; get reads them on every
 * call and returns a new model.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBackModelFactory implements Factory<FeedBackModel> {
    private final Provider<IRepositoryManager> managerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public FeedBackModelFactory(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static FeedBackModelFactory create(Provider<IRepositoryManager> managerProvider,
                                              Provider<Gson> gsonProvider,
                                              Provider<Application> applicationProvider) {
        return new FeedBackModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Skips the field step: gson and application are not written here, so the members injector
     * must run before the model uses them.
     */
    public static FeedBackModel newInstance(IRepositoryManager manager) {
        return new FeedBackModel(manager);
    }

    @Override
    public FeedBackModel get() {
        // The setters below need this instance, which is why construction comes first.
        FeedBackModel instance = new FeedBackModel(managerProvider.get());
        FeedBackModelMembersInjector.injectGson(instance, gsonProvider.get());
        FeedBackModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}

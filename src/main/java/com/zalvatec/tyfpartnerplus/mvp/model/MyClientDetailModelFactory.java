/*
 * Creates MyClientDetailModel objects in two steps. First the constructor receives the repository
 * manager. Then gson and application are assigned through the static setters of
 * MyClientDetailModelMembersInjector. create builds the factory from three providers, and
 * newInstance performs only the constructor step.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class MyClientDetailModelFactory implements dagger.internal.Factory<MyClientDetailModel> {
    /**
     * Queried once per get call to supply the only constructor argument.
     */
    private final Provider<com.jess.arms.integration.IRepositoryManager> managerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MyClientDetailModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Returns a new model on every call; this factory holds no instance.
     */
    @Override
    public MyClientDetailModel get() {
        MyClientDetailModel instance = new MyClientDetailModel(managerProvider.get());
        MyClientDetailModelMembersInjector.injectGson(instance, gsonProvider.get());
        // Runs after construction, so the model's constructor cannot see either injected value.
        MyClientDetailModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static MyClientDetailModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MyClientDetailModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    /**
     * The returned model has neither gson nor application set here; they must be injected before
     * use.
     */
    public static MyClientDetailModel newInstance(com.jess.arms.integration.IRepositoryManager manager) {
        return new MyClientDetailModel(manager);
    }
}

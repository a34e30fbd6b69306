/*
 * Builds MyClientListModel objects. The repository manager goes into the constructor, and
 * MyClientListModelMembersInjector's static setters then write gson and application into the new
 * object. create wraps three providers into a factory, while newInstance only constructs, leaving
 * the two later fields to the caller.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class MyClientListModelFactory implements dagger.internal.Factory<MyClientListModel> {
    /**
     * Supplies the manager and is read once for each model built.
     */
    private final Provider<com.jess.arms.integration.IRepositoryManager> managerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MyClientListModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Each call yields a distinct model; no caching happens here.
     */
    @Override
    public MyClientListModel get() {
        MyClientListModel instance = new MyClientListModel(managerProvider.get());
        MyClientListModelMembersInjector.injectGson(instance, gsonProvider.get());
        // Assigned after the constructor returns, so the constructor body must not depend on this
        // field or on gson.
        MyClientListModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static MyClientListModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MyClientListModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Skips both setters, so gson and application stay unset by this path.
     */
    public static MyClientListModel newInstance(com.jess.arms.integration.IRepositoryManager manager) {
        return new MyClientListModel(manager);
    }
}

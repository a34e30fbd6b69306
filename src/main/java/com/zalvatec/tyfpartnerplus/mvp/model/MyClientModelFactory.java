/*
 * Produces MyClientModel objects by constructing each one with a repository manager. Gson and the
 * Application are then set through the static setters of MyClientModelMembersInjector. create
 * wraps the three providers into a factory, and newInstance runs the constructor without the two
 * setters.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class MyClientModelFactory implements dagger.internal.Factory<MyClientModel> {
    /**
     * The only dependency that reaches the constructor.
     */
    private final Provider<com.jess.arms.integration.IRepositoryManager> managerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MyClientModelFactory(Provider<com.jess.arms.integration.IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Creates a new model on every call rather than reusing one.
     */
    @Override
    public MyClientModel get() {
        MyClientModel instance = new MyClientModel(managerProvider.get());
        MyClientModelMembersInjector.injectGson(instance, gsonProvider.get());
        // Because this follows construction, the constructor cannot read application or gson.
        MyClientModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static MyClientModelFactory create(Provider<com.jess.arms.integration.IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MyClientModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Leaves gson and application for the caller to inject.
     */
    public static MyClientModel newInstance(com.jess.arms.integration.IRepositoryManager manager) {
        return new MyClientModel(manager);
    }
}

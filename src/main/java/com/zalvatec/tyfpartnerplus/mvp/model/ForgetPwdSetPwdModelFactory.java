/*
 * Builds ForgetPwdSetPwdModel objects for Dagger from the repository manager, Gson and Application
 * providers. create keeps the providers unread. Each get call reads all three, passes them to the
 * constructor and returns a new model, with no separate field step.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPwdSetPwdModelFactory implements Factory<ForgetPwdSetPwdModel> {
    private final Provider<IRepositoryManager> managerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ForgetPwdSetPwdModelFactory(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static ForgetPwdSetPwdModelFactory create(Provider<IRepositoryManager> managerProvider,
                                                     Provider<Gson> gsonProvider,
                                                     Provider<Application> applicationProvider) {
        return new ForgetPwdSetPwdModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public ForgetPwdSetPwdModel get() {
        // Reads every provider on each call, so each model is built with whatever those providers
        // return at that moment; no model is cached by this factory.
        return new ForgetPwdSetPwdModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }
}

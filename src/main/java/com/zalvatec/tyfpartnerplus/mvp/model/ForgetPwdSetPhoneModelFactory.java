/*
 * Builds ForgetPwdSetPhoneModel objects for Dagger by reading the repository manager, Gson and
 * Application providers and passing all three to the constructor. create only stores the
 * providers. Each get call returns a new model and adds no field injection after construction.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPwdSetPhoneModelFactory implements Factory<ForgetPwdSetPhoneModel> {
    private final Provider<IRepositoryManager> managerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ForgetPwdSetPhoneModelFactory(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static ForgetPwdSetPhoneModelFactory create(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ForgetPwdSetPhoneModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public ForgetPwdSetPhoneModel get() {
        // All three providers are read here at each call, never earlier, so provider failures
        // surface only when a model is requested.
        return new ForgetPwdSetPhoneModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }
}

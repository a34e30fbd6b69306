/*
 * Dagger factory behind the RegisterActivityContract.Model binding. get() delegates to
 * providePresenter, which returns the Model rather than a presenter and null-checks the module's
 * result. create builds an instance from a RegisterModule and a Provider. proxyProvidePresenter
 * applies the module to a RegisterModel the caller already holds and never consults a provider.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.RegisterActivityContract;
import com.zalvatec.tyfpartnerplus.mvp.model.RegisterModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies RegisterActivityContract.Model by handing the RegisterModel from the provider to RegisterModule.
 */
public final class RegisterPresenterFactory implements Factory<RegisterActivityContract.Model> {

    private final RegisterModule module ;
    /**
     * Queried on each providePresenter call; the factory stores no result.
     */
    private final Provider<RegisterModel> modelProvider;


    @Override
    public RegisterActivityContract.Model get() {
        return providePresenter();
    }

    public RegisterPresenterFactory(RegisterModule module, Provider<RegisterModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public RegisterActivityContract.Model providePresenter() {
        // A null from provideModel raises a NullPointerException with this message instead of
        // injecting null.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RegisterPresenterFactory create(
            RegisterModule module, Provider<RegisterModel> modelProvider) {
        return new RegisterPresenterFactory(module, modelProvider);
    }

    public static RegisterActivityContract.Model proxyProvidePresenter(
            RegisterModule module, RegisterModel modelProvider) {
        return Preconditions.checkNotNull(module.provideModel(modelProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}

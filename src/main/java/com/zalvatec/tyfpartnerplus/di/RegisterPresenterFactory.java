package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.LoginContract2;
import com.zalvatec.tyfpartnerplus.mvp.model.RegisterModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies LoginContract2.Model by handing the RegisterModel from the provider to RegisterModule.
 */
public final class RegisterPresenterFactory implements Factory<LoginContract2.Model> {

    private final RegisterModule module ;
    private final Provider<RegisterModel> modelProvider;


    @Override
    public LoginContract2.Model get() {
        return providePresenter();
    }

    public RegisterPresenterFactory(RegisterModule module, Provider<RegisterModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public LoginContract2.Model providePresenter() {
        // The model is fetched before the module runs, on every call. A null return throws
        // NullPointerException.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RegisterPresenterFactory create(
            RegisterModule module, Provider<RegisterModel> modelProvider) {
        return new RegisterPresenterFactory(module, modelProvider);
    }

    public static LoginContract2.Model proxyProvidePresenter(
            RegisterModule module, RegisterModel modelProvider) {
        // Static variant for a caller that already holds the model. No Provider is used.
        return Preconditions.checkNotNull(module.provideModel(modelProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}

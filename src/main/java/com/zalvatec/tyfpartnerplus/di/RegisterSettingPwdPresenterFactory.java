/*
 * Dagger factory for RegisterContract.Model, backed by RegisterSettingPwdModule. Each get() runs
 * providePresenter, which fetches a RegisterSettingPwdModel from modelProvider, passes it through
 * the module's provideModel and null-checks the result. create wraps the module and provider;
 * proxyProvidePresenter does the same with a model supplied directly.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.RegisterContract;
import com.zalvatec.tyfpartnerplus.mvp.model.RegisterSettingPwdModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterSettingPwdPresenterFactory implements Factory<RegisterContract.Model> {

    private final RegisterSettingPwdModule module ;
    /**
     * Consulted once per get(); reuse of a model instance depends entirely on this provider.
     */
    private final Provider<RegisterSettingPwdModel> modelProvider;


    @Override
    public RegisterContract.Model get() {
        return providePresenter();
    }

    public RegisterSettingPwdPresenterFactory(RegisterSettingPwdModule module, Provider<RegisterSettingPwdModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public RegisterContract.Model providePresenter() {
        // Throws a NullPointerException with this message when the module returns null.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RegisterSettingPwdPresenterFactory create(
            RegisterSettingPwdModule module, Provider<RegisterSettingPwdModel> modelProvider) {
        return new RegisterSettingPwdPresenterFactory(module, modelProvider);
    }

    public static RegisterContract.Model proxyProvidePresenter(
            RegisterSettingPwdModule module, RegisterSettingPwdModel modelProvider) {
        return Preconditions.checkNotNull(module.provideModel(modelProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}

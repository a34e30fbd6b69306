/*
 * Factory for the ForgetPwdSetPwdContract.ForgetPwdSetPwdModel interface: each get() requests the
 * concrete model from modelProvider, passes it to the module's provideModel through
 * proxyProvideModel and returns the checked result.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.ForgetPwdSetPwdContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ForgetPwdSetPwdModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPwdSetPwdModule_ProvideModelFactory implements Factory<ForgetPwdSetPwdContract.ForgetPwdSetPwdModel> {
    private final ForgetPwdSetPwdModule module;
    /**
     * The unqualified type here is the concrete model class from the mvp.model package, not the
     * contract interface.
     */
    private final Provider<ForgetPwdSetPwdModel> modelProvider;

    @Override
    public ForgetPwdSetPwdContract.ForgetPwdSetPwdModel get() {
        return provideModel();
    }

    public ForgetPwdSetPwdModule_ProvideModelFactory(ForgetPwdSetPwdModule module, Provider<ForgetPwdSetPwdModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public ForgetPwdSetPwdContract.ForgetPwdSetPwdModel provideModel() {
        return proxyProvideModel(this.module, this.modelProvider.get());
    }

    public static ForgetPwdSetPwdModule_ProvideModelFactory create(ForgetPwdSetPwdModule module, Provider<ForgetPwdSetPwdModel> modelProvider) {
        return new ForgetPwdSetPwdModule_ProvideModelFactory(module, modelProvider);
    }

    /**
     * Static, so a caller that has a module and a model can skip the factory; a null from
     * provideModel throws NullPointerException with the message.
     */
    public static ForgetPwdSetPwdContract.ForgetPwdSetPwdModel proxyProvideModel(ForgetPwdSetPwdModule instance, ForgetPwdSetPwdModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}

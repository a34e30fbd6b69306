/*
 * Factory for ForgetPwdSetPhoneModel2: it pairs a ForgetPwdSetPhoneModule with a Provider of the
 * concrete model, and each get() asks the provider, runs the module's provideModel on the result
 * and checks it for null.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.ForgetPwdSetPhoneContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ForgetPwdSetPhoneModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPwdSetPhoneModule_ProvideModelFactory implements Factory<ForgetPwdSetPhoneContract.ForgetPwdSetPhoneModel2> {
    private final ForgetPwdSetPhoneModule module;
    private final Provider<ForgetPwdSetPhoneModel> modelProvider;

    @Override
    public ForgetPwdSetPhoneContract.ForgetPwdSetPhoneModel2 get() {
        return provideModel();
    }

    public ForgetPwdSetPhoneModule_ProvideModelFactory(ForgetPwdSetPhoneModule module, Provider<ForgetPwdSetPhoneModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public ForgetPwdSetPhoneContract.ForgetPwdSetPhoneModel2 provideModel() {
        // The order matters only for errors: the provider is asked first, so a failure building
        // the model appears before the module is involved.
        return proxyProvideModel(this.module, this.modelProvider.get());
    }

    public static ForgetPwdSetPhoneModule_ProvideModelFactory create(ForgetPwdSetPhoneModule module, Provider<ForgetPwdSetPhoneModel> modelProvider) {
        return new ForgetPwdSetPhoneModule_ProvideModelFactory(module, modelProvider);
    }

    /**
     * Returns provideModel(model) unchanged when it is non-null; otherwise throws
     * NullPointerException with the message.
     */
    public static ForgetPwdSetPhoneContract.ForgetPwdSetPhoneModel2 proxyProvideModel(ForgetPwdSetPhoneModule instance, ForgetPwdSetPhoneModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}

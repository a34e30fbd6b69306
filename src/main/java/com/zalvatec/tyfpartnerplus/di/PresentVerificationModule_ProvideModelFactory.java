/*
 * Dagger factory for WithdrawContract.Model. get() obtains a PresentVerificationModel from
 * modelProvider, routes it through PresentVerificationModule.provideModel and rejects null. It
 * keeps nothing it produces, so each get() runs the lookup and the module call again.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.WithdrawContract;
import com.zalvatec.tyfpartnerplus.mvp.model.PresentVerificationModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresentVerificationModule_ProvideModelFactory implements Factory<WithdrawContract.Model> {
    private final PresentVerificationModule module;
    /**
     * Supplies the concrete model and is read once per provideModel call.
     */
    private final Provider<PresentVerificationModel> modelProvider;

    @Override
    public WithdrawContract.Model get() {
        return provideModel();
    }

    public PresentVerificationModule_ProvideModelFactory(PresentVerificationModule presentVerificationModule, Provider<PresentVerificationModel> provider) {
        this.module = presentVerificationModule;
        this.modelProvider = provider;
    }

    public WithdrawContract.Model provideModel() {
        // A null from the module becomes NullPointerException with the message below.
        return Preconditions.checkNotNull(this.module.provideModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores the arguments; neither is called here.
     */
    public static PresentVerificationModule_ProvideModelFactory create(PresentVerificationModule presentVerificationModule, Provider<PresentVerificationModel> provider) {
        return new PresentVerificationModule_ProvideModelFactory(presentVerificationModule, provider);
    }

    /**
     * Static path for callers already holding a model; modelProvider is left out.
     */
    public static WithdrawContract.Model proxyProvideModel(PresentVerificationModule presentVerificationModule, PresentVerificationModel presentVerificationModel) {
        return Preconditions.checkNotNull(presentVerificationModule.provideModel(presentVerificationModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}

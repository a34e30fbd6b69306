/*
 * Supplies PermissionModel backed by MachineScanCodeModel. provideModel() pulls an instance from
 * the provider, routes it through MachineScanCodeModule.provideModel and rejects null, and get()
 * simply calls it. proxyProvideModel applies the same module call and check to a model the caller
 * passes, leaving the provider out.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.PermissionContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MachineScanCodeModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MachineScanCodeModelFactory implements Factory<PermissionContract.PermissionModel> {
    private final MachineScanCodeModule module;
    /**
     * Read on every provideModel() call. The factory keeps nothing between calls, so any sharing
     * of the model depends on this provider.
     */
    private final Provider<MachineScanCodeModel> provider;

    public MachineScanCodeModelFactory(MachineScanCodeModule module, Provider<MachineScanCodeModel> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public PermissionContract.PermissionModel get() {
        return provideModel();
    }

    public PermissionContract.PermissionModel provideModel() {
        return Preconditions.checkNotNull(module.provideModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MachineScanCodeModelFactory create(MachineScanCodeModule module, Provider<MachineScanCodeModel> provider) {
        return new MachineScanCodeModelFactory(module, provider);
    }

    public static PermissionContract.PermissionModel proxyProvideModel(MachineScanCodeModule instance, MachineScanCodeModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}

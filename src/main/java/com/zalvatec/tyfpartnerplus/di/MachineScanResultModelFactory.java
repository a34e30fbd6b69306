/*
 * Supplies BlankModel backed by MachineScanResultModel. provideModel() takes an instance from the
 * provider, passes it through MachineScanResultModule.provideModel, which returns it unchanged,
 * and rejects null; get() delegates there. proxyProvideModel performs the module call and check on
 * a model supplied by the caller.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.BlankContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MachineScanResultModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MachineScanResultModelFactory implements Factory<BlankContract.BlankModel> {
    private final MachineScanResultModule module;
    /**
     * Called once per provideModel() call and not cached, so each get() returns whatever this
     * provider hands out at that moment.
     */
    private final Provider<MachineScanResultModel> provider;

    public MachineScanResultModelFactory(MachineScanResultModule module, Provider<MachineScanResultModel> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public BlankContract.BlankModel get() {
        return provideModel();
    }

    public BlankContract.BlankModel provideModel() {
        return Preconditions.checkNotNull(module.provideModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MachineScanResultModelFactory create(MachineScanResultModule module, Provider<MachineScanResultModel> provider) {
        return new MachineScanResultModelFactory(module, provider);
    }

    public static BlankContract.BlankModel proxyProvideModel(MachineScanResultModule instance, MachineScanResultModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Exposes ScanModel as SecurityContract.Model through ScanModule for Dagger: get() takes a
 * ScanModel from modelProvider and passes it through provideScanModel, which returns it unchanged.
 * A null result fails fast.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.SecurityContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ScanModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanModule_ProvideScanModelFactory implements Factory<SecurityContract.Model> {
    private final ScanModule module;
    /**
     * Read on every get(); this factory keeps no instance of its own.
     */
    private final Provider<ScanModel> modelProvider;

    public ScanModule_ProvideScanModelFactory(ScanModule module, Provider<ScanModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SecurityContract.Model get() {
        return provideScanModel();
    }

    public static ScanModule_ProvideScanModelFactory create(ScanModule module, Provider<ScanModel> modelProvider) {
        return new ScanModule_ProvideScanModelFactory(module, modelProvider);
    }

    /**
     * Static route for a caller that already holds a ScanModel; the same null check applies.
     */
    public static SecurityContract.Model provideScanModel(ScanModule module, ScanModel model) {
        return Preconditions.checkNotNull(module.provideScanModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public SecurityContract.Model provideScanModel() {
        return Preconditions.checkNotNull(module.provideScanModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Produces SettingActivityContract.Model for Dagger: get() takes a SettingModel from
 * modelProvider, passes it through SettingModule, and rejects a null result. The static
 * provideModel does the same with a model the caller already holds, bypassing the provider.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.SettingActivityContract;
import com.zalvatec.tyfpartnerplus.mvp.model.SettingModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SettingActivityContract.Model via module.provideSettingModel; that method name differs from
 * this factory's, so a rename there needs one here.
 */
public final class SettingModule_ProvideModelFactory implements Factory<SettingActivityContract.Model> {
    private final SettingModule module;
    /**
     * Read on every get(); whether each call yields a new SettingModel depends on how this
     * provider is bound.
     */
    private final Provider<SettingModel> modelProvider;

    public SettingModule_ProvideModelFactory(SettingModule module, Provider<SettingModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SettingActivityContract.Model get() {
        return provideModel();
    }

    public static SettingModule_ProvideModelFactory create(SettingModule module, Provider<SettingModel> modelProvider) {
        return new SettingModule_ProvideModelFactory(module, modelProvider);
    }

    public static SettingActivityContract.Model provideModel(SettingModule module, SettingModel model) {
        return Preconditions.checkNotNull(module.provideSettingModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public SettingActivityContract.Model provideModel() {
        // A null result throws NullPointerException with the quoted message instead of being
        // returned.
        return Preconditions.checkNotNull(module.provideSettingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}

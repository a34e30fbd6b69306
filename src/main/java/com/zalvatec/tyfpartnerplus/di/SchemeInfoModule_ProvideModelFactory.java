/*
 * Turns a SchemeInfoModel into WithdrawRecordContract.Model for Dagger by passing it through
 * SchemeInfoModule.provideSchemeInfoModel. get() draws the model from modelProvider each time; the
 * static provideModel skips the provider and takes the model directly.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.WithdrawRecordContract;
import com.zalvatec.tyfpartnerplus.mvp.model.SchemeInfoModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchemeInfoModule_ProvideModelFactory implements Factory<WithdrawRecordContract.Model> {
    private final SchemeInfoModule module;
    /**
     * Queried on each get(); no instance is kept in this factory.
     */
    private final Provider<SchemeInfoModel> modelProvider;

    public SchemeInfoModule_ProvideModelFactory(SchemeInfoModule module, Provider<SchemeInfoModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public WithdrawRecordContract.Model get() {
        return provideModel();
    }

    public static SchemeInfoModule_ProvideModelFactory create(SchemeInfoModule module, Provider<SchemeInfoModel> modelProvider) {
        return new SchemeInfoModule_ProvideModelFactory(module, modelProvider);
    }

    public static WithdrawRecordContract.Model provideModel(SchemeInfoModule module, SchemeInfoModel model) {
        return Preconditions.checkNotNull(module.provideSchemeInfoModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public WithdrawRecordContract.Model provideModel() {
        // Calls provideSchemeInfoModel, whose name differs from this method's, so renaming it in
        // the module needs the same change here and in the static form.
        return Preconditions.checkNotNull(module.provideSchemeInfoModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}

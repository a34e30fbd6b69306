/*
 * Supplies MessageDetailContract.Model for Dagger by routing a SystemMessageDetailModel through
 * SystemMessageDetailModule.provideSystemMessageDetailModel and rejecting null. get() draws that
 * model from modelProvider, while the static provideModel takes one directly, so both paths share
 * the module call and the check.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.MessageDetailContract;
import com.zalvatec.tyfpartnerplus.mvp.model.SystemMessageDetailModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemMessageDetailModule_ProvideModelFactory implements Factory<MessageDetailContract.Model> {
    private final SystemMessageDetailModule module;
    /**
     * Asked on every get(); this factory keeps no model of its own.
     */
    private final Provider<SystemMessageDetailModel> modelProvider;

    public SystemMessageDetailModule_ProvideModelFactory(SystemMessageDetailModule module, Provider<SystemMessageDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MessageDetailContract.Model get() {
        return provideModel();
    }

    public static SystemMessageDetailModule_ProvideModelFactory create(SystemMessageDetailModule module, Provider<SystemMessageDetailModel> modelProvider) {
        return new SystemMessageDetailModule_ProvideModelFactory(module, modelProvider);
    }

    public static MessageDetailContract.Model provideModel(SystemMessageDetailModule module, SystemMessageDetailModel model) {
        return Preconditions.checkNotNull(module.provideSystemMessageDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public MessageDetailContract.Model provideModel() {
        // The module method is named differently from this one, so renaming it there needs the
        // same edit here and in the static form.
        return Preconditions.checkNotNull(module.provideSystemMessageDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}

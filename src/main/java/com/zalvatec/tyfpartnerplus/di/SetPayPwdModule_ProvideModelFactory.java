/*
 * Supplies SubmitFormContract.Model for Dagger: get() takes a SetPayPwdModel from modelProvider,
 * passes it through SetPayPwdModule.provideSetPayPwdModel, and rejects null. The static
 * provideModel performs the same module call and check on a model the caller supplies.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.SubmitFormContract;
import com.zalvatec.tyfpartnerplus.mvp.model.SetPayPwdModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetPayPwdModule_ProvideModelFactory implements Factory<SubmitFormContract.Model> {
    private final SetPayPwdModule module;
    /**
     * Queried each time get() runs; this factory holds no model.
     */
    private final Provider<SetPayPwdModel> modelProvider;

    public SetPayPwdModule_ProvideModelFactory(SetPayPwdModule module, Provider<SetPayPwdModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SubmitFormContract.Model get() {
        return provideModel();
    }

    public static SetPayPwdModule_ProvideModelFactory create(SetPayPwdModule module, Provider<SetPayPwdModel> modelProvider) {
        return new SetPayPwdModule_ProvideModelFactory(module, modelProvider);
    }

    public static SubmitFormContract.Model provideModel(SetPayPwdModule module, SetPayPwdModel model) {
        return Preconditions.checkNotNull(module.provideSetPayPwdModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public SubmitFormContract.Model provideModel() {
        // provideSetPayPwdModel is named differently from this method, so renaming it in the
        // module needs a matching edit here and in the static form.
        return Preconditions.checkNotNull(module.provideSetPayPwdModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Produces BankCardOcrContract.Model by taking a BindBankcardModel from modelProvider and
 * returning it through BindBankcardModule.provideModel. get() and provideModel() run that path on
 * each call. The static helpers create the factory or apply the module to a ready model.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.BankCardOcrContract;
import com.zalvatec.tyfpartnerplus.mvp.model.BindBankcardModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindBankcardModelFactory implements Factory<BankCardOcrContract.Model> {
  private final BindBankcardModule module;

  private final Provider<BindBankcardModel> modelProvider;

  public BindBankcardModelFactory(BindBankcardModule module,
      Provider<BindBankcardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BankCardOcrContract.Model get() {
    return provideModel();
  }

  public BankCardOcrContract.Model provideModel() {
    // The provider is asked first, then the module; a null from the module becomes a
    // NullPointerException carrying the message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindBankcardModelFactory create(BindBankcardModule module,
      Provider<BindBankcardModel> modelProvider) {
    return new BindBankcardModelFactory(module, modelProvider);
  }

  /**
   * The caller supplies the model, so modelProvider is not involved on this path.
   */
  public static BankCardOcrContract.Model proxyProvideModel(BindBankcardModule instance,
      BindBankcardModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

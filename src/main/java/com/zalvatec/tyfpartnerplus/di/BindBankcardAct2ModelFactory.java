/*
 * Turns a BindBankcardAct2Model into a ChangeSubmitContract.Model by routing it through
 * BindBankcardAct2Module.provideModel. get() forwards to provideModel(). create builds the
 * factory, and proxyProvideModel applies the module method to a model the caller already has.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.ChangeSubmitContract;
import com.zalvatec.tyfpartnerplus.mvp.model.BindBankcardAct2Model;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindBankcardAct2ModelFactory implements Factory<ChangeSubmitContract.Model> {
  private final BindBankcardAct2Module module;

  /**
   * Consulted on every provideModel() call; this class does not remember earlier results.
   */
  private final Provider<BindBankcardAct2Model> modelProvider;

  public BindBankcardAct2ModelFactory(BindBankcardAct2Module module,
      Provider<BindBankcardAct2Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangeSubmitContract.Model get() {
    return provideModel();
  }

  public ChangeSubmitContract.Model provideModel() {
    // Throws NullPointerException with the message below when the module returns null, so callers
    // never receive a null model from this path.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindBankcardAct2ModelFactory create(BindBankcardAct2Module module,
      Provider<BindBankcardAct2Model> modelProvider) {
    return new BindBankcardAct2ModelFactory(module, modelProvider);
  }

  public static ChangeSubmitContract.Model proxyProvideModel(BindBankcardAct2Module instance,
      BindBankcardAct2Model model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

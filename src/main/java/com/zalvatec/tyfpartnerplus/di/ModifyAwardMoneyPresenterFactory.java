/*
 * Adapts ModifyAwardMoneyModule.providePresenter to the Factory interface, with get() delegating
 * to providePresenter and a static proxy for callers that already hold a model; every path ends in
 * a non-null check.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.ModifyAwardMoneyContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ModifyAwardMoneyModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Produces ModifyAwardMoneyContract.ModifyAwardMoneyModel via ModifyAwardMoneyModule. It pulls a ModifyAwardMoneyModel
 * from modelProvider on each call; nothing is cached here.
 */
public final class ModifyAwardMoneyPresenterFactory implements Factory<ModifyAwardMoneyContract.ModifyAwardMoneyModel> {
  private final ModifyAwardMoneyModule module;

  /**
   * Supplies the argument to the module method, and its own scoping decides whether the same
   * ModifyAwardMoneyModel comes back.
   */
  private final Provider<ModifyAwardMoneyModel> modelProvider;

  public ModifyAwardMoneyPresenterFactory(ModifyAwardMoneyModule module,
      Provider<ModifyAwardMoneyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ModifyAwardMoneyContract.ModifyAwardMoneyModel get() {
    return providePresenter();
  }

  public ModifyAwardMoneyContract.ModifyAwardMoneyModel providePresenter() {
    // modelProvider.get() runs first, then the module, then Preconditions.checkNotNull, which
    // throws NullPointerException with this message on null and otherwise returns the value
    // unchanged.
    return Preconditions.checkNotNull(module.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModifyAwardMoneyPresenterFactory create(ModifyAwardMoneyModule module,
      Provider<ModifyAwardMoneyModel> modelProvider) {
    return new ModifyAwardMoneyPresenterFactory(module, modelProvider);
  }

  /**
   * Skips modelProvider: the caller's model goes straight to the module, with the same null check.
   */
  public static ModifyAwardMoneyContract.ModifyAwardMoneyModel proxyProvidePresenter(ModifyAwardMoneyModule instance,
      ModifyAwardMoneyModel model) {
    return Preconditions.checkNotNull(instance.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Adapts ModifySettleModule.providePresenter to Factory: get() forwards to providePresenter, which
 * passes modelProvider's result to the module and null-checks it, while the static proxy does the
 * same with a caller-supplied model.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.ModifySettleContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ModifySettleModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Produces ModifySettleContract.ModifySettleModel via ModifySettleModule. It pulls a ModifySettleModel from
 * modelProvider on each call; nothing is cached in this factory.
 */
public final class ModifySettlePresenterFactory implements Factory<ModifySettleContract.ModifySettleModel> {
  private final ModifySettleModule module;

  /**
   * Called on each providePresenter call; this provider decides whether it returns one shared
   * model or a new one.
   */
  private final Provider<ModifySettleModel> modelProvider;

  public ModifySettlePresenterFactory(ModifySettleModule module,
      Provider<ModifySettleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ModifySettleContract.ModifySettleModel get() {
    return providePresenter();
  }

  public ModifySettleContract.ModifySettleModel providePresenter() {
    // Preconditions.checkNotNull throws NullPointerException carrying this message when the module
    // returns null, and otherwise returns the model unchanged.
    return Preconditions.checkNotNull(module.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModifySettlePresenterFactory create(ModifySettleModule module,
      Provider<ModifySettleModel> modelProvider) {
    return new ModifySettlePresenterFactory(module, modelProvider);
  }

  /**
   * For callers that hold both the module and the model; no Provider is consulted.
   */
  public static ModifySettleContract.ModifySettleModel proxyProvidePresenter(
      ModifySettleModule instance, ModifySettleModel model) {
    return Preconditions.checkNotNull(instance.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

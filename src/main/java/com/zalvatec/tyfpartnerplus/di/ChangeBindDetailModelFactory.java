/*
 * Produces UnbindContract.Model by fetching a ChangeBindDetailModel from modelProvider and passing
 * it to ChangeBindDetailModule.provideModel, which returns it under the contract type. get()
 * forwards to provideModel(). The static create and proxyProvideModel build the factory or run the
 * module method on a given model.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.UnbindContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ChangeBindDetailModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeBindDetailModelFactory implements Factory<UnbindContract.Model> {
  private final ChangeBindDetailModule module;

  /**
   * Asked again on every provideModel() call.
   */
  private final Provider<ChangeBindDetailModel> modelProvider;

  public ChangeBindDetailModelFactory(ChangeBindDetailModule module,
      Provider<ChangeBindDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UnbindContract.Model get() {
    return provideModel();
  }

  public UnbindContract.Model provideModel() {
    // Fails with NullPointerException and the message below if the module hands back null.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangeBindDetailModelFactory create(ChangeBindDetailModule module,
      Provider<ChangeBindDetailModel> modelProvider) {
    return new ChangeBindDetailModelFactory(module, modelProvider);
  }

  public static UnbindContract.Model proxyProvideModel(ChangeBindDetailModule instance,
      ChangeBindDetailModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

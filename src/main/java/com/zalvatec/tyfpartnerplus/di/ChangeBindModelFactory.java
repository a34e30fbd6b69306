/*
 * Creates BindContract.Model from a ChangeBindModel by taking it from modelProvider and passing it
 * through ChangeBindModule.provideModel. get() forwards to provideModel(). The static create and
 * proxyProvideModel build the factory or apply the module to a supplied model.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.BindContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ChangeBindModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeBindModelFactory implements Factory<BindContract.Model> {
  private final ChangeBindModule module;

  /**
   * Queried each time provideModel() runs.
   */
  private final Provider<ChangeBindModel> modelProvider;

  public ChangeBindModelFactory(ChangeBindModule module, Provider<ChangeBindModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BindContract.Model get() {
    return provideModel();
  }

  public BindContract.Model provideModel() {
    // A null return from the module is rejected with NullPointerException carrying the message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangeBindModelFactory create(ChangeBindModule module,
      Provider<ChangeBindModel> modelProvider) {
    return new ChangeBindModelFactory(module, modelProvider);
  }

  public static BindContract.Model proxyProvideModel(ChangeBindModule instance,
      ChangeBindModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

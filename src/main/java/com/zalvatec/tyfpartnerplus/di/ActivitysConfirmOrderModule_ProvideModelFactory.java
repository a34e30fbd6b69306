/*
 * Builds an AddressBankContract.AddressBankModel for injection by taking an
 * ActivitysConfirmOrderModel from modelProvider and passing it through
 * ActivitysConfirmOrderModule.provideModel. get delegates to provideModel. If the module returns
 * null, Preconditions.checkNotNull throws a NullPointerException with the given message instead of
 * handing the null on.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.AddressBankContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ActivitysConfirmOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivitysConfirmOrderModule_ProvideModelFactory implements Factory<AddressBankContract.AddressBankModel> {
  private final ActivitysConfirmOrderModule module;

  private final Provider<ActivitysConfirmOrderModel> modelProvider;

  public ActivitysConfirmOrderModule_ProvideModelFactory(ActivitysConfirmOrderModule module,
      Provider<ActivitysConfirmOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddressBankContract.AddressBankModel get() {
    return provideModel();
  }

  /**
   * Nothing is cached, so each call asks modelProvider again; whether that yields a new model
   * depends on how modelProvider is bound.
   */
  public AddressBankContract.AddressBankModel provideModel() {
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivitysConfirmOrderModule_ProvideModelFactory create(ActivitysConfirmOrderModule module,
      Provider<ActivitysConfirmOrderModel> modelProvider) {
    return new ActivitysConfirmOrderModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * Static path for callers that already hold a model: it skips modelProvider but keeps the same
   * null check.
   */
  public static AddressBankContract.AddressBankModel proxyProvideModel(ActivitysConfirmOrderModule instance,
      ActivitysConfirmOrderModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

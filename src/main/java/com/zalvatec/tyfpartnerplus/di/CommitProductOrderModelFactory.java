/*
 * Provides the product-order Model. On every get() it obtains a CommitProductOrderModel from
 * modelProvider, passes it through CommitProductOrderModule.provideModel and returns it typed as
 * CommitProductOrderContract.Model. A null from the module is rejected with a
 * NullPointerException, so callers never see null.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.CommitProductOrderContract;
import com.zalvatec.tyfpartnerplus.mvp.model.CommitProductOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommitProductOrderModelFactory
    implements Factory<CommitProductOrderContract.Model> {
  private final CommitProductOrderModule module;

  /**
   * Called on each provideModel; this factory keeps no reference to earlier results, so any reuse
   * of instances comes from the provider's own binding.
   */
  private final Provider<CommitProductOrderModel> modelProvider;

  public CommitProductOrderModelFactory(
      CommitProductOrderModule module, Provider<CommitProductOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommitProductOrderContract.Model get() {
    return provideModel();
  }

  /**
   * The provider is evaluated first, as the argument; if it throws, provideModel on the module
   * never runs.
   */
  public CommitProductOrderContract.Model provideModel() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommitProductOrderModelFactory create(
      CommitProductOrderModule module, Provider<CommitProductOrderModel> modelProvider) {
    return new CommitProductOrderModelFactory(module, modelProvider);
  }

  /**
   * Static route for callers that already hold a CommitProductOrderModel; same null check, no
   * provider involved.
   */
  public static CommitProductOrderContract.Model proxyProvideModel(
      CommitProductOrderModule instance, CommitProductOrderModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

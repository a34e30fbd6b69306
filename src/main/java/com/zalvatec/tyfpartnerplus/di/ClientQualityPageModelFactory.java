/*
 * Yields the quality-page Model. Each get() fetches a ClientQualityPageModel from modelProvider,
 * runs it through ClientQualityPageModule.provideModel and returns it as
 * ClientQualityPageContract.Model. A null result causes a NullPointerException with a fixed
 * message instead of being passed on.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.ClientQualityPageContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ClientQualityPageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientQualityPageModelFactory
    implements Factory<ClientQualityPageContract.Model> {
  private final ClientQualityPageModule module;

  /**
   * Consulted once per provideModel call, so repeated get() calls may receive different model
   * instances unless the model's own binding shares one.
   */
  private final Provider<ClientQualityPageModel> modelProvider;

  public ClientQualityPageModelFactory(
      ClientQualityPageModule module, Provider<ClientQualityPageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClientQualityPageContract.Model get() {
    return provideModel();
  }

  /**
   * The provider runs first as the method argument; any exception it throws propagates before the
   * module is touched.
   */
  public ClientQualityPageContract.Model provideModel() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ClientQualityPageModelFactory create(
      ClientQualityPageModule module, Provider<ClientQualityPageModel> modelProvider) {
    return new ClientQualityPageModelFactory(module, modelProvider);
  }

  /**
   * Bypasses the provider for callers holding a ready ClientQualityPageModel, with the same
   * non-null guarantee.
   */
  public static ClientQualityPageContract.Model proxyProvideModel(
      ClientQualityPageModule instance, ClientQualityPageModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

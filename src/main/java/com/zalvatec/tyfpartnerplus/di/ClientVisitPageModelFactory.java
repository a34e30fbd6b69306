/*
 * Supplies the client-visit page's Model. Each get() takes a ClientVisitPageModel from
 * modelProvider, feeds it to ClientVisitPageModule.provideModel and returns the outcome as
 * ClientVisitPageContract.Model. A null outcome triggers a NullPointerException carrying the fixed
 * message.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.ClientVisitPageContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ClientVisitPageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientVisitPageModelFactory implements Factory<ClientVisitPageContract.Model> {
  private final ClientVisitPageModule module;

  /**
   * Asked for a value on every provideModel call; sharing of instances, if any, is decided by that
   * provider, not by this factory.
   */
  private final Provider<ClientVisitPageModel> modelProvider;

  public ClientVisitPageModelFactory(
      ClientVisitPageModule module, Provider<ClientVisitPageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClientVisitPageContract.Model get() {
    return provideModel();
  }

  /**
   * Argument evaluation order matters here: the provider is invoked before the module, so provider
   * failures never reach module code.
   */
  public ClientVisitPageContract.Model provideModel() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ClientVisitPageModelFactory create(
      ClientVisitPageModule module, Provider<ClientVisitPageModel> modelProvider) {
    return new ClientVisitPageModelFactory(module, modelProvider);
  }

  /**
   * Entry point for code that already has a model in hand; it skips the provider and keeps the
   * null check.
   */
  public static ClientVisitPageContract.Model proxyProvideModel(
      ClientVisitPageModule instance, ClientVisitPageModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

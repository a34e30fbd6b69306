/*
 * Supplies ClientDetailContract.ClientDetailModel by fetching a MyClientDetailModel from
 * modelProvider and returning it through MyClientDetailModule.provideContract, which does not
 * change it. A null anywhere on that path ends in NullPointerException with the fixed message.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.ClientDetailContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MyClientDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyClientDetailContractFactory implements Factory<ClientDetailContract.ClientDetailModel> {
  private final MyClientDetailModule module;

  /**
   * Asked again on each get(), so whether callers share one model depends on this provider, not on
   * this class.
   */
  private final Provider<MyClientDetailModel> modelProvider;

  public MyClientDetailContractFactory(
      MyClientDetailModule module, Provider<MyClientDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClientDetailContract.ClientDetailModel get() {
    return Preconditions.checkNotNull(module.provideContract(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyClientDetailContractFactory create(
      MyClientDetailModule module, Provider<MyClientDetailModel> modelProvider) {
    return new MyClientDetailContractFactory(module, modelProvider);
  }

  public static ClientDetailContract.ClientDetailModel proxyProvideContract(
      MyClientDetailModule instance, MyClientDetailModel model) {
    // Bypasses the provider: the model argument is null-checked and returned.
    return Preconditions.checkNotNull(instance.provideContract(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies ClientBriefContract.ClientBriefModel: get() takes a MyClientModel from modelProvider,
 * routes it through MyClientModule.provideContract, which hands it back unchanged, and then
 * null-checks it. proxyProvideContract performs that call on a model the caller supplies.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.ClientBriefContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MyClientModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyClientContractFactory implements Factory<ClientBriefContract.ClientBriefModel> {
  private final MyClientModule module;

  /**
   * Consulted on every get(), since this factory holds no instance of its own.
   */
  private final Provider<MyClientModel> modelProvider;

  public MyClientContractFactory(MyClientModule module, Provider<MyClientModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClientBriefContract.ClientBriefModel get() {
    // A null from modelProvider passes through provideContract unchanged and throws
    // NullPointerException here.
    return Preconditions.checkNotNull(module.provideContract(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyClientContractFactory create(
      MyClientModule module, Provider<MyClientModel> modelProvider) {
    return new MyClientContractFactory(module, modelProvider);
  }

  public static ClientBriefContract.ClientBriefModel proxyProvideContract(
      MyClientModule instance, MyClientModel model) {
    return Preconditions.checkNotNull(instance.provideContract(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

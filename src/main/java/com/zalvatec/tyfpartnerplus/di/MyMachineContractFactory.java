/*
 * Supplies SimpleActionContract.SimpleActionModel backed by a MyMachineModel: get() takes one from
 * modelProvider, routes it through MyMachineModule.provideContract, which returns it unchanged,
 * and then null-checks it. proxyProvideContract does the same for a model passed in directly.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.SimpleActionContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MyMachineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyMachineContractFactory implements Factory<SimpleActionContract.SimpleActionModel> {
  private final MyMachineModule module;

  /**
   * Asked on every get(), because no instance is kept here.
   */
  private final Provider<MyMachineModel> modelProvider;

  public MyMachineContractFactory(
      MyMachineModule module, Provider<MyMachineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SimpleActionContract.SimpleActionModel get() {
    // A null from the provider becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideContract(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyMachineContractFactory create(
      MyMachineModule module, Provider<MyMachineModel> modelProvider) {
    return new MyMachineContractFactory(module, modelProvider);
  }

  public static SimpleActionContract.SimpleActionModel proxyProvideContract(
      MyMachineModule instance, MyMachineModel model) {
    return Preconditions.checkNotNull(instance.provideContract(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

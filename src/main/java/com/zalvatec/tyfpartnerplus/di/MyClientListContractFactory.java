/*
 * Supplies ClientListContract.ClientListModel: get() obtains a MyClientListModel from
 * modelProvider, passes it through MyClientListModule.provideContract, which returns it unchanged,
 * and checks the result for null. proxyProvideContract applies the same call and check to a model
 * the caller supplies.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.ClientListContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MyClientListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyClientListContractFactory implements Factory<ClientListContract.ClientListModel> {
  private final MyClientListModule module;

  /**
   * Called once per get(), because this class has no cache.
   */
  private final Provider<MyClientListModel> modelProvider;

  public MyClientListContractFactory(
      MyClientListModule module, Provider<MyClientListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClientListContract.ClientListModel get() {
    // Throws NullPointerException with this message when the provider yields null.
    return Preconditions.checkNotNull(module.provideContract(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyClientListContractFactory create(
      MyClientListModule module, Provider<MyClientListModel> modelProvider) {
    return new MyClientListContractFactory(module, modelProvider);
  }

  public static ClientListContract.ClientListModel proxyProvideContract(
      MyClientListModule instance, MyClientListModel model) {
    return Preconditions.checkNotNull(instance.provideContract(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

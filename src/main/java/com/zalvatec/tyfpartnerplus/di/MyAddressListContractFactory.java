/*
 * Supplies AddressContract.AddressModel by handing a MyAddressListModel from modelProvider to the
 * module's providePresenter, and fails fast if that returns null. proxyProvideContract does the
 * same for a model the caller passes in directly.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.AddressContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MyAddressListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyAddressListContractFactory implements Factory<AddressContract.AddressModel> {
  private final MyAddressListModule module;

  /**
   * Queried on each get() and never cached here, so any reuse of one model comes from how this
   * provider was built.
   */
  private final Provider<MyAddressListModel> modelProvider;

  public MyAddressListContractFactory(
      MyAddressListModule module, Provider<MyAddressListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddressContract.AddressModel get() {
    // A null from providePresenter throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyAddressListContractFactory create(
      MyAddressListModule module, Provider<MyAddressListModel> modelProvider) {
    return new MyAddressListContractFactory(module, modelProvider);
  }

  public static AddressContract.AddressModel proxyProvideContract(
      MyAddressListModule instance, MyAddressListModel model) {
    return Preconditions.checkNotNull(instance.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies PartnerListContract.PartnerListModel: get() fetches a MyPartnerListModel from
 * modelProvider and, after a null check, returns it through MyPartnerListModule.provideContract,
 * which leaves it unchanged. proxyProvideContract applies that call and check to a model the
 * caller holds.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.PartnerListContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MyPartnerListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyPartnerListContractFactory implements Factory<PartnerListContract.PartnerListModel> {
  private final MyPartnerListModule module;

  /**
   * Consulted anew on each get(), since this class holds no model.
   */
  private final Provider<MyPartnerListModel> modelProvider;

  public MyPartnerListContractFactory(
      MyPartnerListModule module, Provider<MyPartnerListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PartnerListContract.PartnerListModel get() {
    // Throws NullPointerException with this message if the model is null.
    return Preconditions.checkNotNull(module.provideContract(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyPartnerListContractFactory create(
      MyPartnerListModule module, Provider<MyPartnerListModel> modelProvider) {
    return new MyPartnerListContractFactory(module, modelProvider);
  }

  public static PartnerListContract.PartnerListModel proxyProvideContract(
      MyPartnerListModule instance, MyPartnerListModel model) {
    return Preconditions.checkNotNull(instance.provideContract(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

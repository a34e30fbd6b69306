/*
 * Builds a MyPartnerContract.MyPartnerModel on request by pulling a MyPartnerModel from
 * modelProvider and passing it through MyPartnerModule, and fails with NullPointerException on
 * null. The static create and proxyProvideContract give the same results without holding extra
 * state.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.MyPartnerContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MyPartnerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MyPartnerContract.MyPartnerModel via MyPartnerModule.provideContract. That method
 * returns its argument unchanged, so get() yields modelProvider's model.
 */
public final class MyPartnerContractFactory implements Factory<MyPartnerContract.MyPartnerModel> {
  private final MyPartnerModule module;

  /**
   * Called on each get(), so whether callers share one model depends on this provider's own
   * binding.
   */
  private final Provider<MyPartnerModel> modelProvider;

  public MyPartnerContractFactory(MyPartnerModule module, Provider<MyPartnerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyPartnerContract.MyPartnerModel get() {
    // A null from modelProvider surfaces here as a NullPointerException with the fixed message.
    return Preconditions.checkNotNull(module.provideContract(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyPartnerContractFactory create(
      MyPartnerModule module, Provider<MyPartnerModel> modelProvider) {
    return new MyPartnerContractFactory(module, modelProvider);
  }

  public static MyPartnerContract.MyPartnerModel proxyProvideContract(MyPartnerModule instance, MyPartnerModel model) {
    // Takes the model directly, so no provider is involved.
    return Preconditions.checkNotNull(instance.provideContract(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

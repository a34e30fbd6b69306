/*
 * Supplies BankCardContract.BankCardModel: get() pulls a MyBankModel from modelProvider and passes
 * it through MyBankModule.provideContract, which returns it as is, so the binding is that same
 * model object. A null result throws NullPointerException.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.BankCardContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MyBankModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyBankContractFactory implements Factory<BankCardContract.BankCardModel> {
  private final MyBankModule module;

  private final Provider<MyBankModel> modelProvider;

  public MyBankContractFactory(MyBankModule module, Provider<MyBankModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BankCardContract.BankCardModel get() {
    // Because provideContract returns its argument, a null here can only come from
    // modelProvider.get().
    return Preconditions.checkNotNull(module.provideContract(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyBankContractFactory create(
      MyBankModule module, Provider<MyBankModel> modelProvider) {
    return new MyBankContractFactory(module, modelProvider);
  }

  public static BankCardContract.BankCardModel proxyProvideContract(
      MyBankModule instance, MyBankModel model) {
    // Used with a model already in hand, so no provider is touched.
    return Preconditions.checkNotNull(instance.provideContract(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Gives injection a HomeContract.HomeModel. get calls provideModel, which pulls a HomeModel from
 * modelProvider and runs it through HomeModule.provideModel. proxyProvideModel does the same for a
 * HomeModel the caller supplies.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.HomeContract;
import com.zalvatec.tyfpartnerplus.mvp.model.HomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies HomeContract.HomeModel by passing a HomeModel from modelProvider to
 * HomeModule.provideModel.
 */
public final class HomeModule_ProvideModelFactory implements Factory<HomeContract.HomeModel> {
  private final HomeModule module;

  private final Provider<HomeModel> modelProvider;

  public HomeModule_ProvideModelFactory(HomeModule module, Provider<HomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeContract.HomeModel get() {
    return provideModel();
  }

  /**
   * HomeModule.provideModel returns its argument, so a NullPointerException here means
   * modelProvider returned null.
   */
  public HomeContract.HomeModel provideModel() {
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeModule_ProvideModelFactory create(HomeModule module, Provider<HomeModel> modelProvider) {
    return new HomeModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * Skips modelProvider but keeps the null check.
   */
  public static HomeContract.HomeModel proxyProvideModel(HomeModule instance, HomeModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces UpdateApkModel by passing modelProvider's MainModel through
 * MainModule.providePresenter; get(), providePresenter and the static proxy share one non-null
 * check that throws NullPointerException with the given message.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.UpdateApkContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MainModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainPresenterFactory implements Factory<UpdateApkContract.UpdateApkModel> {
  private final MainModule module;

  /**
   * Consulted on every providePresenter call, so a provider that creates instances yields a new
   * MainModel each time.
   */
  private final Provider<MainModel> modelProvider;

  public MainPresenterFactory(MainModule module, Provider<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UpdateApkContract.UpdateApkModel get() {
    return providePresenter();
  }

  public UpdateApkContract.UpdateApkModel providePresenter() {
    return Preconditions.checkNotNull(module.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainPresenterFactory create(MainModule module, Provider<MainModel> modelProvider) {
    return new MainPresenterFactory(module, modelProvider);
  }

  /**
   * Takes an explicit MainModel instead of a Provider, for callers that already hold one.
   */
  public static UpdateApkContract.UpdateApkModel proxyProvidePresenter(MainModule instance, MainModel model) {
    return Preconditions.checkNotNull(instance.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

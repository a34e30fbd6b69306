/*
 * Builds UserInfoModel by taking a MineModel from modelProvider and routing it through
 * MineModule.providePresenter; a null result throws NullPointerException with the fixed message.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.UserInfoContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MineModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MinePresenterFactory implements Factory<UserInfoContract.UserInfoModel> {
  private final MineModule module;

  /**
   * Called once per providePresenter call, so reuse of MineModel depends entirely on this
   * provider.
   */
  private final Provider<MineModel> modelProvider;

  public MinePresenterFactory(MineModule module, Provider<MineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserInfoContract.UserInfoModel get() {
    return providePresenter();
  }

  public UserInfoContract.UserInfoModel providePresenter() {
    return Preconditions.checkNotNull(module.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alias for the constructor that builds the factory from a module and a provider.
   */
  public static MinePresenterFactory create(MineModule module, Provider<MineModel> modelProvider) {
    return new MinePresenterFactory(module, modelProvider);
  }

  /**
   * Runs the same binding without a Provider: the given MineModel is passed to the module and
   * null-checked.
   */
  public static UserInfoContract.UserInfoModel proxyProvidePresenter(MineModule instance,
      MineModel model) {
    return Preconditions.checkNotNull(instance.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

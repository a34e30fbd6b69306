/*
 * Adapts MerchantdevelopmentModule.providePresenter to Factory<ProductDetailModel>: get() calls
 * providePresenter, which fetches a MerchantdevelopmentModel from modelProvider, passes it through
 * the module and throws NullPointerException with the fixed message if the result is null.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.ProductDetailContract.ProductDetailModel;
import com.zalvatec.tyfpartnerplus.mvp.model.MerchantdevelopmentModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MerchantdevelopmentPresenterFactory implements Factory<ProductDetailModel> {
  private final MerchantdevelopmentModule module;

  /**
   * Queried anew on each providePresenter call; this class keeps no instance of its own.
   */
  private final Provider<MerchantdevelopmentModel> modelProvider;

  public MerchantdevelopmentPresenterFactory(MerchantdevelopmentModule module,
      Provider<MerchantdevelopmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProductDetailModel get() {
    return providePresenter();
  }

  public ProductDetailModel providePresenter() {
    // modelProvider.get() runs before the module method, so a failure in the provider surfaces
    // before the null check.
    return Preconditions.checkNotNull(module.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MerchantdevelopmentPresenterFactory create(MerchantdevelopmentModule module,
      Provider<MerchantdevelopmentModel> modelProvider) {
    return new MerchantdevelopmentPresenterFactory(module, modelProvider);
  }

  /**
   * Bypasses modelProvider: the caller's model goes straight to the module, with the same null
   * check.
   */
  public static ProductDetailModel proxyProvidePresenter(MerchantdevelopmentModule instance,
      MerchantdevelopmentModel model) {
    return Preconditions.checkNotNull(instance.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

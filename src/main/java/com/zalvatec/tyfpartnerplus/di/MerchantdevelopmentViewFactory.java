/*
 * Wraps MerchantdevelopmentModule.provideView as Factory<ProductDetailView>; get() and the static
 * proxy both return the module's stored view or throw NullPointerException if it is null.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.ProductDetailContract.ProductDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MerchantdevelopmentViewFactory implements Factory<ProductDetailView> {
  /**
   * This is the only state held, and the module sets its view once, so repeated calls return the
   * same reference.
   */
  private final MerchantdevelopmentModule module;

  public MerchantdevelopmentViewFactory(MerchantdevelopmentModule module) {
    this.module = module;
  }

  @Override
  public ProductDetailView get() {
    return provideView();
  }

  public ProductDetailView provideView() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory method equivalent to the constructor.
   */
  public static MerchantdevelopmentViewFactory create(MerchantdevelopmentModule module) {
    return new MerchantdevelopmentViewFactory(module);
  }

  public static ProductDetailView proxyProvideView(MerchantdevelopmentModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

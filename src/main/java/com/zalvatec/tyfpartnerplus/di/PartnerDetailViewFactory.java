/*
 * Exposes PartnerDetailModule's stored TransactionContract.View, rejecting null.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.TransactionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the TransactionContract.View held by PartnerDetailModule. Nothing is cached between
 * get() calls.
 */
public final class PartnerDetailViewFactory implements Factory<TransactionContract.View> {
  /**
   * Fixed at construction. Sharing the module's package is what gives this factory access to the
   * package-private provideView.
   */
  private final PartnerDetailModule module;

  @Override
  public TransactionContract.View get() {
    return provideView();
  }

  public PartnerDetailViewFactory(PartnerDetailModule module) {
    this.module = module;
  }

  public TransactionContract.View provideView() {
    // A null view in the module makes this throw NullPointerException with the message.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PartnerDetailViewFactory create(PartnerDetailModule module) {
    return new PartnerDetailViewFactory(module);
  }

  public static TransactionContract.View proxyProvideView(PartnerDetailModule instance) {
    // Static form with the same check, for callers already holding the module.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

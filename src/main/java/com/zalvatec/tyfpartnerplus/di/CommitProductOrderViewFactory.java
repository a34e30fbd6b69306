/*
 * Exposes the view stored in a CommitProductOrderModule through the Factory interface. Each get()
 * re-reads it from the module and throws a NullPointerException with a fixed message when it is
 * null.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.CommitProductOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommitProductOrderViewFactory
    implements Factory<CommitProductOrderContract.View> {
  private final CommitProductOrderModule module;

  public CommitProductOrderViewFactory(CommitProductOrderModule module) {
    this.module = module;
  }

  @Override
  public CommitProductOrderContract.View get() {
    return provideView();
  }

  /**
   * get() forwards here unchanged; nothing is cached, so a module whose view changes would be
   * re-read on the next call.
   */
  public CommitProductOrderContract.View provideView() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommitProductOrderViewFactory create(CommitProductOrderModule module) {
    return new CommitProductOrderViewFactory(module);
  }

  /**
   * Static form accepting the module directly, for use without a factory object; it keeps the same
   * null guarantee.
   */
  public static CommitProductOrderContract.View proxyProvideView(
      CommitProductOrderModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Returns the QueuedFlowContract.View that a BootPageModule was built with, reached through get(),
 * provideView() or the static proxyProvideView.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.QueuedFlowContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BootPageViewFactory implements Factory<QueuedFlowContract.View> {
  private final BootPageModule module;

  public BootPageViewFactory(BootPageModule module) {
    this.module = module;
  }

  @Override
  public QueuedFlowContract.View get() {
    return provideView();
  }

  /**
   * The module is asked on each call, so the result always matches its stored view; null leads to
   * NullPointerException with this message.
   */
  public QueuedFlowContract.View provideView() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BootPageViewFactory create(BootPageModule module) {
    return new BootPageViewFactory(module);
  }

  public static QueuedFlowContract.View proxyProvideView(BootPageModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

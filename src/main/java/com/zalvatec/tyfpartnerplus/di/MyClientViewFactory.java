/*
 * Supplies ClientBriefContract.ClientBriefView by returning the view held in MyClientModule and
 * rejecting null with NullPointerException. proxyProvideView gives the same result from a static
 * call.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.ClientBriefContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyClientViewFactory implements Factory<ClientBriefContract.ClientBriefView> {
  private final MyClientModule module;

  public MyClientViewFactory(MyClientModule module) {
    this.module = module;
  }

  @Override
  public ClientBriefContract.ClientBriefView get() {
    // Nothing is created here: every call returns the module's stored view.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyClientViewFactory create(MyClientModule module) {
    return new MyClientViewFactory(module);
  }

  public static ClientBriefContract.ClientBriefView proxyProvideView(MyClientModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Returns the view held by IdentifyBankModule. get calls provideView, which reads
 * IdentifyBankModule.provideView and throws a NullPointerException with the given message when the
 * module holds a null view.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.IdentifyBankContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdentifyBankModule_ProvideViewFactory implements Factory<IdentifyBankContract.IdentifyBankView> {
  private final IdentifyBankModule module;

  public IdentifyBankModule_ProvideViewFactory(IdentifyBankModule module) {
    this.module = module;
  }

  @Override
  public IdentifyBankContract.IdentifyBankView get() {
    return provideView();
  }

  public IdentifyBankContract.IdentifyBankView provideView() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IdentifyBankModule_ProvideViewFactory create(IdentifyBankModule module) {
    return new IdentifyBankModule_ProvideViewFactory(module);
  }

  /**
   * Static variant for a caller holding the module; it runs the same check.
   */
  public static IdentifyBankContract.IdentifyBankView proxyProvideView(IdentifyBankModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Exposes PartnerDataModule's stored PartnerSurveyContract.View, rejecting null.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.PartnerSurveyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the PartnerSurveyContract.View held by PartnerDataModule. Nothing is cached between
 * get() calls.
 */
public final class PartnerDataViewFactory implements Factory<PartnerSurveyContract.View> {
  /**
   * Fixed at construction. provideView is package-private, so this factory has to sit in the
   * module's package.
   */
  private final PartnerDataModule module;

  @Override
  public PartnerSurveyContract.View get() {
    return provideView();
  }

  public PartnerDataViewFactory(PartnerDataModule module) {
    this.module = module;
  }

  public PartnerSurveyContract.View provideView() {
    // A module built with a null view makes this throw NullPointerException with the message.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PartnerDataViewFactory create(PartnerDataModule module) {
    return new PartnerDataViewFactory(module);
  }

  public static PartnerSurveyContract.View proxyProvideView(PartnerDataModule instance) {
    // Static form with the same null check, for callers holding the module.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

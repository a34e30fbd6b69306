/*
 * Hands out the ExtensionPartnerView stored in InvitingPartnersModule. get calls provideView,
 * which returns InvitingPartnersModule.provideView or throws a NullPointerException with the given
 * message when it is null, so a null view stops at this call.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.ExtensionPartnerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvitingPartnersModule_ProvideViewFactory implements Factory<ExtensionPartnerContract.ExtensionPartnerView> {
  private final InvitingPartnersModule module;

  public InvitingPartnersModule_ProvideViewFactory(InvitingPartnersModule module) {
    this.module = module;
  }

  @Override
  public ExtensionPartnerContract.ExtensionPartnerView get() {
    return provideView();
  }

  public ExtensionPartnerContract.ExtensionPartnerView provideView() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InvitingPartnersModule_ProvideViewFactory create(InvitingPartnersModule module) {
    return new InvitingPartnersModule_ProvideViewFactory(module);
  }

  /**
   * Static form taking the module directly; it runs the same check.
   */
  public static ExtensionPartnerContract.ExtensionPartnerView proxyProvideView(InvitingPartnersModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds an ExtensionPartnerContract.ExtensionPartnerModel by taking an InvitingPartnersModel from
 * modelProvider and passing it through InvitingPartnersModule.provideModel. get delegates to
 * provideModel, and proxyProvideModel does the module step for a model already in hand.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.ExtensionPartnerContract;
import com.zalvatec.tyfpartnerplus.mvp.model.InvitingPartnersModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvitingPartnersModule_ProvideModelFactory implements Factory<ExtensionPartnerContract.ExtensionPartnerModel> {
  private final InvitingPartnersModule module;

  /**
   * Queried once per provideModel call and never stored.
   */
  private final Provider<InvitingPartnersModel> modelProvider;

  public InvitingPartnersModule_ProvideModelFactory(InvitingPartnersModule module,
      Provider<InvitingPartnersModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExtensionPartnerContract.ExtensionPartnerModel get() {
    return provideModel();
  }

  /**
   * InvitingPartnersModule.provideModel returns its argument, so the null check fails only when
   * modelProvider yields null.
   */
  public ExtensionPartnerContract.ExtensionPartnerModel provideModel() {
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InvitingPartnersModule_ProvideModelFactory create(InvitingPartnersModule module,
      Provider<InvitingPartnersModel> modelProvider) {
    return new InvitingPartnersModule_ProvideModelFactory(module, modelProvider);
  }

  public static ExtensionPartnerContract.ExtensionPartnerModel proxyProvideModel(InvitingPartnersModule instance,
      InvitingPartnersModel model) {
    // Skips modelProvider but keeps the null check.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

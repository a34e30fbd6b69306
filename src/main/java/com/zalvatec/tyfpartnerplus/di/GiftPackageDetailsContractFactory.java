/*
 * Supplies GiftPackageContract.Model by pulling an ActivitysGiftPackageDetailsModel from
 * modelProvider, passing it to the module's provideModel, and rejecting a null result. get() and
 * provideContract() both run that path on each call. proxyProvideContract does the same with a
 * model the caller already holds.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.GiftPackageContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ActivitysGiftPackageDetailsModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GiftPackageDetailsContractFactory implements Factory<GiftPackageContract.Model> {
  private final ActivitysGiftPackageDetailsModule module;

  private final Provider<ActivitysGiftPackageDetailsModel> modelProvider;

  @Override
  public GiftPackageContract.Model get() {
    return provideContract();
  }

  public GiftPackageDetailsContractFactory(ActivitysGiftPackageDetailsModule module,
      Provider<ActivitysGiftPackageDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public GiftPackageContract.Model provideContract() {
    // The provider is asked first, on every call. A null from provideModel throws
    // NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GiftPackageDetailsContractFactory create(ActivitysGiftPackageDetailsModule module,
      Provider<ActivitysGiftPackageDetailsModel> modelProvider) {
    return new GiftPackageDetailsContractFactory(module, modelProvider);
  }

  public static GiftPackageContract.Model proxyProvideContract(ActivitysGiftPackageDetailsModule instance,
      ActivitysGiftPackageDetailsModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

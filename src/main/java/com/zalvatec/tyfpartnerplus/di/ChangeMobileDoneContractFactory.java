/*
 * Produces PaymentContract.Model for a Dagger component. Each get() goes through
 * provideContract(), which asks modelProvider for a ChangeMobileDoneModel and passes it to
 * ChangeMobileDoneModule.provideModel. Nothing is kept between calls. The static create builds the
 * factory, and the static proxy runs the same step on a model supplied by the caller.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.PaymentContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ChangeMobileDoneModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeMobileDoneContractFactory implements Factory<PaymentContract.Model> {
   private final ChangeMobileDoneModule module;

   /**
    * Called anew on every provideContract, so this factory adds no caching of its own.
    */
   private final Provider<ChangeMobileDoneModel> modelProvider;

   @Override
   public PaymentContract.Model get() {
      return provideContract();
   }

   public ChangeMobileDoneContractFactory(ChangeMobileDoneModule module,
                                          Provider<ChangeMobileDoneModel> modelProvider) {
      this.module = module;
      this.modelProvider = modelProvider;
   }

   public PaymentContract.Model provideContract() {
      // ChangeMobileDoneModule.provideModel returns its argument, so the null check effectively
      // tests what modelProvider gave. A null here throws NullPointerException.
      return Preconditions.checkNotNull(this.module.provideModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static ChangeMobileDoneContractFactory create(ChangeMobileDoneModule module, Provider<ChangeMobileDoneModel> modelProvider) {
      return new ChangeMobileDoneContractFactory(module, modelProvider);
   }

   /**
    * Same null rule, but the model comes from the caller instead of the provider.
    */
   public static PaymentContract.Model proxyProvideContract(ChangeMobileDoneModule instance, ChangeMobileDoneModel model) {
      return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
   }
}

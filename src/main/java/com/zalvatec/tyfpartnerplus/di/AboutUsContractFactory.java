/*
 * Adapts AboutUsModule.provideModel to Dagger's Factory interface, so a component can request
 * AboutUsContract.AboutUsModel through get(). Each request pulls a model from modelProvider, hands
 * it to the module, and rejects a null result.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.AboutUsContract;
import com.zalvatec.tyfpartnerplus.mvp.model.AboutUsModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AboutUsContract.AboutUsModel by passing a model from modelProvider through the module.
 * No instance is kept here, so each get() asks the module again.
 */
public final class AboutUsContractFactory implements Factory<AboutUsContract.AboutUsModel> {
   private final AboutUsModule module;

   private final Provider<AboutUsModel> modelProvider;

   @Override
   public AboutUsContract.AboutUsModel get() {
      return provideContract();
   }

   public AboutUsContractFactory(AboutUsModule module, Provider<AboutUsModel> modelProvider) {
      this.module = module;
      this.modelProvider = modelProvider;
   }

   public AboutUsContract.AboutUsModel provideContract() {
      // The order is fixed: modelProvider.get() runs first, then provideModel. If the module
      // returns null, checkNotNull throws NullPointerException with the message instead of passing
      // null on.
      return Preconditions.checkNotNull(this.module.provideModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static AboutUsContractFactory create(AboutUsModule module, Provider<AboutUsModel> modelProvider) {
      return new AboutUsContractFactory(module, modelProvider);
   }

   /**
    * Takes the model directly and skips modelProvider, for callers that already hold one; the same
    * null check applies.
    */
   public static AboutUsContract.AboutUsModel proxyProvideContract(AboutUsModule instance, AboutUsModel model) {
      return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
   }
}

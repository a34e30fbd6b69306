/*
 * Resolves ChangeOrderPageContract.Model for a Dagger component. get() calls provideContract(),
 * which takes a ChangeOrderPageModel from modelProvider, passes it to
 * ChangeOrderPageModule.provideModel and checks the result for null. create() builds the factory
 * from a module and provider, while proxyProvideContract applies the module step to a model the
 * caller already has.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.ChangeOrderPageContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ChangeOrderPageModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ChangeOrderPageContract.Model by passing modelProvider's ChangeOrderPageModel through the
 * module on each get(). Nothing is stored here.
 */
public final class ChangeOrderPageContractFactory implements Factory<ChangeOrderPageContract.Model> {
   private final ChangeOrderPageModule module;

   /**
    * Queried on each provideContract call; any sharing of one model between calls comes from how
    * this provider is bound.
    */
   private final Provider<ChangeOrderPageModel> modelProvider;

   @Override
   public ChangeOrderPageContract.Model get() {
      return provideContract();
   }

   public ChangeOrderPageContractFactory(ChangeOrderPageModule module,
                                         Provider<ChangeOrderPageModel> modelProvider) {
      this.module = module;
      this.modelProvider = modelProvider;
   }

   public ChangeOrderPageContract.Model provideContract() {
      // ChangeOrderPageModule.provideModel returns its argument unchanged. A null from
      // modelProvider therefore makes checkNotNull throw NullPointerException with the message.
      return Preconditions.checkNotNull(this.module.provideModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static ChangeOrderPageContractFactory create(ChangeOrderPageModule module, Provider<ChangeOrderPageModel> modelProvider) {
      return new ChangeOrderPageContractFactory(module, modelProvider);
   }

   /**
    * No provider is involved; a null model fails the same check.
    */
   public static ChangeOrderPageContract.Model proxyProvideContract(ChangeOrderPageModule instance, ChangeOrderPageModel model) {
      return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
   }
}

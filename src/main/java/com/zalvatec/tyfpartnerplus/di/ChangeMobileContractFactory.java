/*
 * Supplies DormantFlowContract.Model by taking a ChangeMobileModel from modelProvider and passing
 * it through ChangeMobileModule.provideModel, which returns it unchanged. Each get() repeats that
 * path and stores no result, so whether callers share one model depends on how modelProvider is
 * bound.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.DormantFlowContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ChangeMobileModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeMobileContractFactory implements Factory<DormantFlowContract.Model> {
   private final ChangeMobileModule module;

   private final Provider<ChangeMobileModel> modelProvider;

   @Override
   public DormantFlowContract.Model get() {
      return provideContract();
   }

   public ChangeMobileContractFactory(ChangeMobileModule module,
                                      Provider<ChangeMobileModel> modelProvider) {
      this.module = module;
      this.modelProvider = modelProvider;
   }

   public DormantFlowContract.Model provideContract() {
      // A null model from modelProvider flows straight through provideModel and makes checkNotNull
      // throw NullPointerException.
      return Preconditions.checkNotNull(this.module.provideModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static ChangeMobileContractFactory create(ChangeMobileModule module, Provider<ChangeMobileModel> modelProvider) {
      return new ChangeMobileContractFactory(module, modelProvider);
   }

   /**
    * Static form for a caller that already holds both the module and a model; modelProvider is not
    * used.
    */
   public static DormantFlowContract.Model proxyProvideContract(ChangeMobileModule instance, ChangeMobileModel model) {
      return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
   }
}

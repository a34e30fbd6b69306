/*
 * Supplies ChangeMachineContract.Model to a Dagger component by feeding a ChangeMachineDetailModel
 * from modelProvider into ChangeMachineDetailModule.provideModel, which returns it unchanged.
 * get() and provideContract() take this path on every call and cache nothing here. The static
 * proxy does the same with a model passed in by the caller.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.ChangeMachineContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ChangeMachineDetailModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeMachineDetailContractFactory implements Factory<ChangeMachineContract.Model> {
   private final ChangeMachineDetailModule module;

   /**
    * Source of the concrete model; it is queried once for each provideContract call.
    */
   private final Provider<ChangeMachineDetailModel> modelProvider;

   @Override
   public ChangeMachineContract.Model get() {
      return provideContract();
   }

   public ChangeMachineDetailContractFactory(ChangeMachineDetailModule module,
                                             Provider<ChangeMachineDetailModel> modelProvider) {
      this.module = module;
      this.modelProvider = modelProvider;
   }

   public ChangeMachineContract.Model provideContract() {
      // provideModel returns its argument as is, so a null from modelProvider reaches checkNotNull
      // and raises NullPointerException.
      return Preconditions.checkNotNull(this.module.provideModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static ChangeMachineDetailContractFactory create(ChangeMachineDetailModule module, Provider<ChangeMachineDetailModel> modelProvider) {
      return new ChangeMachineDetailContractFactory(module, modelProvider);
   }

   /**
    * Skips the provider; the model passed in is checked the same way.
    */
   public static ChangeMachineContract.Model proxyProvideContract(ChangeMachineDetailModule instance, ChangeMachineDetailModel model) {
      return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
   }
}

/*
 * Supplies SurveyContract.Model to a Dagger component by passing a ClientDataModel from
 * modelProvider through ClientDataModule.provideModel, which returns it unchanged. get() and
 * provideContract() follow this path each time and keep nothing, and the static proxy does it for
 * a given model.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.SurveyContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ClientDataModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientDataContractFactory implements Factory<SurveyContract.Model> {
   private final ClientDataModule module;

   /**
    * Queried once per provideContract call for the concrete model.
    */
   private final Provider<ClientDataModel> modelProvider;

   @Override
   public SurveyContract.Model get() {
      return provideContract();
   }

   public ClientDataContractFactory(ClientDataModule module,
                                    Provider<ClientDataModel> modelProvider) {
      this.module = module;
      this.modelProvider = modelProvider;
   }

   public SurveyContract.Model provideContract() {
      // A null from modelProvider passes through provideModel untouched, so checkNotNull throws
      // NullPointerException with the message.
      return Preconditions.checkNotNull(this.module.provideModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static ClientDataContractFactory create(ClientDataModule module, Provider<ClientDataModel> modelProvider) {
      return new ClientDataContractFactory(module, modelProvider);
   }

   /**
    * Bypasses the provider; the model passed in meets the same null check.
    */
   public static SurveyContract.Model proxyProvideContract(ClientDataModule instance, ClientDataModel model) {
      return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
   }
}

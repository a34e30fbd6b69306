/*
 * Provides DailyRecordContract.Model to a Dagger component. Each get() calls provideContract(),
 * which takes a ClientDayDataModel from modelProvider, passes it through
 * ClientDayDataModule.provideModel unchanged and rejects null. No result is cached here, and the
 * static proxy applies the same step to a model from the caller.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.DailyRecordContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ClientDayDataModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientDayDataContractFactory implements Factory<DailyRecordContract.Model> {
   private final ClientDayDataModule module;

   /**
    * Source of the concrete model, asked once for every provideContract call.
    */
   private final Provider<ClientDayDataModel> modelProvider;

   @Override
   public DailyRecordContract.Model get() {
      return provideContract();
   }

   public ClientDayDataContractFactory(ClientDayDataModule module,
                                       Provider<ClientDayDataModel> modelProvider) {
      this.module = module;
      this.modelProvider = modelProvider;
   }

   public DailyRecordContract.Model provideContract() {
      // Because the module returns its input, a null from modelProvider is what trips checkNotNull
      // into throwing NullPointerException.
      return Preconditions.checkNotNull(this.module.provideModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
   }

   /**
    * Stores the module and provider only; no model is requested until get() runs.
    */
   public static ClientDayDataContractFactory create(ClientDayDataModule module,
                                                     Provider<ClientDayDataModel> modelProvider) {
      return new ClientDayDataContractFactory(module, modelProvider);
   }

   /**
    * Provider-free form; a null model fails the same check.
    */
   public static DailyRecordContract.Model proxyProvideContract(ClientDayDataModule instance, ClientDayDataModel model) {
      return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
   }
}

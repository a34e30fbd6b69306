/*
 * Supplies UnusedFlowContract.Model by taking a ClientMaintainModel from modelProvider and passing
 * it through ClientMaintainModule.provideModel, which returns it as is. get() and
 * provideContract() repeat this on every call without storing anything. proxyProvideContract does
 * the same for a model the caller supplies.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.UnusedFlowContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ClientMaintainModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientMaintainContractFactory implements Factory<UnusedFlowContract.Model> {
   private final ClientMaintainModule module;

   /**
    * Called once for each provideContract; whether calls share a model is decided by this
    * provider's binding, not here.
    */
   private final Provider<ClientMaintainModel> modelProvider;

   @Override
   public UnusedFlowContract.Model get() {
      return provideContract();
   }

   public ClientMaintainContractFactory(ClientMaintainModule module,
                                        Provider<ClientMaintainModel> modelProvider) {
      this.module = module;
      this.modelProvider = modelProvider;
   }

   public UnusedFlowContract.Model provideContract() {
      // A null model from modelProvider passes through the module unchanged, so checkNotNull
      // throws NullPointerException with the message.
      return Preconditions.checkNotNull(this.module.provideModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
   }

   /**
    * Only keeps its arguments; the provider is not queried until get().
    */
   public static ClientMaintainContractFactory create(ClientMaintainModule module,
                                                      Provider<ClientMaintainModel> modelProvider) {
      return new ClientMaintainContractFactory(module, modelProvider);
   }

   /**
    * Skips the provider and applies the same null check to the given model.
    */
   public static UnusedFlowContract.Model proxyProvideContract(ClientMaintainModule instance, ClientMaintainModel model) {
      return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
   }
}

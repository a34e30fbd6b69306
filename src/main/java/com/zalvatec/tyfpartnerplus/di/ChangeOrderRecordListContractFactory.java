/*
 * Supplies IdleFlowContract.Model by running a ChangeOrderRecordListModel from modelProvider
 * through ChangeOrderRecordListModule.provideModel, which returns it unchanged. get(),
 * provideContract() and proxyProvideContract all end in the same null check, and no result is
 * stored between calls.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.IdleFlowContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ChangeOrderRecordListModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeOrderRecordListContractFactory implements Factory<IdleFlowContract.Model> {
   private final ChangeOrderRecordListModule module;

   /**
    * Asked for a model once per provideContract call.
    */
   private final Provider<ChangeOrderRecordListModel> modelProvider;

   @Override
   public IdleFlowContract.Model get() {
      return provideContract();
   }

   public ChangeOrderRecordListContractFactory(ChangeOrderRecordListModule module,
                                               Provider<ChangeOrderRecordListModel> modelProvider) {
      this.module = module;
      this.modelProvider = modelProvider;
   }

   public IdleFlowContract.Model provideContract() {
      // modelProvider.get() is evaluated before provideModel. Since the module returns its input,
      // a null model makes checkNotNull throw NullPointerException.
      return Preconditions.checkNotNull(this.module.provideModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
   }

   /**
    * Only wraps its arguments; nothing is requested from the provider until get() is called.
    */
   public static ChangeOrderRecordListContractFactory create(
          ChangeOrderRecordListModule module, Provider<ChangeOrderRecordListModel> modelProvider) {
      return new ChangeOrderRecordListContractFactory(module, modelProvider);
   }

   /**
    * Uses the given model instead of the provider, with the same null rule.
    */
   public static IdleFlowContract.Model proxyProvideContract(ChangeOrderRecordListModule instance, ChangeOrderRecordListModel model) {
      return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
   }
}

package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.IdleFlowContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the IdleFlowContract.View2 held by ChangeOrderRecordListModule. Each get() returns that
 * same object.
 */
public final class ChangeOrderRecordListViewFactory implements Factory<IdleFlowContract.View2> {
   private final ChangeOrderRecordListModule module;

   @Override
   public IdleFlowContract.View2 get() {
      return provideView();
   }

   public ChangeOrderRecordListViewFactory(ChangeOrderRecordListModule module) {
      this.module = module;
   }

   public IdleFlowContract.View2 provideView() {
      // If the module was built with a null view, this throws NullPointerException with the
      // message when injected.
      return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static ChangeOrderRecordListViewFactory create(ChangeOrderRecordListModule module) {
      return new ChangeOrderRecordListViewFactory(module);
   }

   public static IdleFlowContract.View2 proxyProvideView(ChangeOrderRecordListModule instance) {
      return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
   }
}

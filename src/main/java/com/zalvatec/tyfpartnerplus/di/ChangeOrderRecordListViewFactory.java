/*
 * Connects ChangeOrderRecordListModule.provideView to Dagger's Factory interface for
 * IdleFlowContract.View. get() delegates to provideView(), which reads the module and throws on
 * null. The static helpers either build the factory or read a module without one.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.IdleFlowContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the IdleFlowContract.View held by ChangeOrderRecordListModule. Each get() returns that
 * same object.
 */
public final class ChangeOrderRecordListViewFactory implements Factory<IdleFlowContract.View> {
   /**
    * The module that owns the View; this factory only reads it.
    */
   private final ChangeOrderRecordListModule module;

   @Override
   public IdleFlowContract.View get() {
      return provideView();
   }

   public ChangeOrderRecordListViewFactory(ChangeOrderRecordListModule module) {
      this.module = module;
   }

   public IdleFlowContract.View provideView() {
      // Throws NullPointerException with the message when the module was built with a null View.
      return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static ChangeOrderRecordListViewFactory create(ChangeOrderRecordListModule module) {
      return new ChangeOrderRecordListViewFactory(module);
   }

   /**
    * Same read and check on a caller-supplied module.
    */
   public static IdleFlowContract.View proxyProvideView(ChangeOrderRecordListModule instance) {
      return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
   }
}

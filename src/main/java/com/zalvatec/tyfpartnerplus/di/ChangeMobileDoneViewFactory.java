/*
 * Bridges ChangeMobileDoneModule.provideView to Dagger's Factory interface for
 * PaymentContract.View. The instance method, get() and the static proxy all read the module's
 * stored View and refuse null, and create() only wraps a module.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.PaymentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the PaymentContract.View held by ChangeMobileDoneModule. Each get() returns that same
 * object.
 */
public final class ChangeMobileDoneViewFactory implements Factory<PaymentContract.View> {
   private final ChangeMobileDoneModule module;

   @Override
   public PaymentContract.View get() {
      return provideView();
   }

   public ChangeMobileDoneViewFactory(ChangeMobileDoneModule module) {
      this.module = module;
   }

   public PaymentContract.View provideView() {
      // Throws NullPointerException with the message if the module was constructed with a null
      // View.
      return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static ChangeMobileDoneViewFactory create(ChangeMobileDoneModule module) {
      return new ChangeMobileDoneViewFactory(module);
   }

   /**
    * Reads the View from any module instance without building a factory.
    */
   public static PaymentContract.View proxyProvideView(ChangeMobileDoneModule instance) {
      return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
   }
}

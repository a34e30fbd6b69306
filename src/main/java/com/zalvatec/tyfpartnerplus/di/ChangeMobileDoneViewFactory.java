package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.PaymentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the PaymentContract.View2 held by ChangeMobileDoneModule. Each get() returns that same
 * object.
 */
public final class ChangeMobileDoneViewFactory implements Factory<PaymentContract.View2> {
   private final ChangeMobileDoneModule module;

   @Override
   public PaymentContract.View2 get() {
      return provideView();
   }

   public ChangeMobileDoneViewFactory(ChangeMobileDoneModule module) {
      this.module = module;
   }

   public PaymentContract.View2 provideView() {
      // If the module was built with a null view, injection throws NullPointerException with this
      // message.
      return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static ChangeMobileDoneViewFactory create(ChangeMobileDoneModule module) {
      return new ChangeMobileDoneViewFactory(module);
   }

   public static PaymentContract.View2 proxyProvideView(ChangeMobileDoneModule instance) {
      return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
   }
}

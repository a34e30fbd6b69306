package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.ChangeOrderContract2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ChangeOrderContract2.View2 held by ChangeOrderPageModule. Each get() returns that
 * same object.
 */
public final class ChangeOrderPageViewFactory implements Factory<ChangeOrderContract2.View2> {
   private final ChangeOrderPageModule module;

   @Override
   public ChangeOrderContract2.View2 get() {
      return provideView();
   }

   public ChangeOrderPageViewFactory(ChangeOrderPageModule module) {
      this.module = module;
   }

   public ChangeOrderContract2.View2 provideView() {
      // A null view passed to the module surfaces here as NullPointerException with this message.
      return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static ChangeOrderPageViewFactory create(ChangeOrderPageModule module) {
      return new ChangeOrderPageViewFactory(module);
   }

   public static ChangeOrderContract2.View2 proxyProvideView(ChangeOrderPageModule instance) {
      return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
   }
}

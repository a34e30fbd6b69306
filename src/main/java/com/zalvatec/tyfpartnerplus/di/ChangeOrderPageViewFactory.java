/*
 * Adapts ChangeOrderPageModule.provideView to Dagger's Factory interface for
 * ChangeOrderPageContract.View. get() and provideView() read the module's stored View and refuse
 * null. create() wraps a module, and proxyProvideView queries one directly.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.ChangeOrderPageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ChangeOrderPageContract.View held by ChangeOrderPageModule. Each get() returns that
 * same object.
 */
public final class ChangeOrderPageViewFactory implements Factory<ChangeOrderPageContract.View> {
   /**
    * The module supplying the View; this factory keeps no View of its own.
    */
   private final ChangeOrderPageModule module;

   @Override
   public ChangeOrderPageContract.View get() {
      return provideView();
   }

   public ChangeOrderPageViewFactory(ChangeOrderPageModule module) {
      this.module = module;
   }

   public ChangeOrderPageContract.View provideView() {
      // A null View in the module leads to NullPointerException with the message, never a null
      // return.
      return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static ChangeOrderPageViewFactory create(ChangeOrderPageModule module) {
      return new ChangeOrderPageViewFactory(module);
   }

   /**
    * Static route for callers holding only the module instance; it applies the same null check.
    */
   public static ChangeOrderPageContract.View proxyProvideView(ChangeOrderPageModule instance) {
      return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
   }
}

/*
 * Connects ChangeMobileModule.provideView to Dagger's Factory interface for
 * DormantFlowContract.View. get() forwards to provideView(), which reads the module and rejects
 * null; the static methods create the factory or query a module directly.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.DormantFlowContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the DormantFlowContract.View held by ChangeMobileModule. Every get() returns that same
 * object.
 */
public final class ChangeMobileViewFactory implements Factory<DormantFlowContract.View> {
   private final ChangeMobileModule module;

   @Override
   public DormantFlowContract.View get() {
      return provideView();
   }

   public ChangeMobileViewFactory(ChangeMobileModule module) {
      this.module = module;
   }

   public DormantFlowContract.View provideView() {
      // If the module's View is null, this throws NullPointerException with the message instead of
      // returning it.
      return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static ChangeMobileViewFactory create(ChangeMobileModule module) {
      return new ChangeMobileViewFactory(module);
   }

   /**
    * Same lookup and check on a module given by the caller, with no factory involved.
    */
   public static DormantFlowContract.View proxyProvideView(ChangeMobileModule instance) {
      return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
   }
}

/*
 * Connects ClientMaintainModule.provideView to Dagger's Factory interface for
 * UnusedFlowContract.View. get() forwards to provideView(), which reads the module and refuses
 * null, while the static helpers build the factory or read a module directly.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.UnusedFlowContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the UnusedFlowContract.View held by ClientMaintainModule. Each get() returns that same
 * object.
 */
public final class ClientMaintainViewFactory implements Factory<UnusedFlowContract.View> {
   /**
    * The module whose constructor-supplied View is handed out.
    */
   private final ClientMaintainModule module;

   @Override
   public UnusedFlowContract.View get() {
      return provideView();
   }

   public ClientMaintainViewFactory(ClientMaintainModule module) {
      this.module = module;
   }

   public UnusedFlowContract.View provideView() {
      // A module constructed with a null View makes this throw NullPointerException with the
      // message.
      return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static ClientMaintainViewFactory create(ClientMaintainModule module) {
      return new ClientMaintainViewFactory(module);
   }

   /**
    * Static form with the same check, for callers that have only the module.
    */
   public static UnusedFlowContract.View proxyProvideView(ClientMaintainModule instance) {
      return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
   }
}

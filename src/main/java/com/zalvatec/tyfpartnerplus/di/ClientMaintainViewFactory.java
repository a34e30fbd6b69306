package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.UnusedFlowContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the UnusedFlowContract.View2 held by ClientMaintainModule. Each get() returns that same
 * object.
 */
public final class ClientMaintainViewFactory implements Factory<UnusedFlowContract.View2> {
   private final ClientMaintainModule module;

   @Override
   public UnusedFlowContract.View2 get() {
      return provideView();
   }

   public ClientMaintainViewFactory(ClientMaintainModule module) {
      this.module = module;
   }

   public UnusedFlowContract.View2 provideView() {
      // A module constructed with a null view throws NullPointerException here when injected.
      return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static ClientMaintainViewFactory create(ClientMaintainModule module) {
      return new ClientMaintainViewFactory(module);
   }

   public static UnusedFlowContract.View2 proxyProvideView(ClientMaintainModule instance) {
      return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
   }
}

/*
 * Lets a Dagger component obtain ChangeMachineContract.View from ChangeMachineDetailModule through
 * the Factory interface. get() and provideView() forward to the module; the static helpers build
 * the factory or read the View from a given module.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.ChangeMachineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the View the module was built with. Every get() returns that same object.
 */
public final class ChangeMachineDetailViewFactory implements Factory<ChangeMachineContract.View> {
   /**
    * The module whose constructor-supplied View is handed out.
    */
   private final ChangeMachineDetailModule module;

   @Override
   public ChangeMachineContract.View get() {
      return provideView();
   }

   public ChangeMachineDetailViewFactory(ChangeMachineDetailModule module) {
      this.module = module;
   }

   public ChangeMachineContract.View provideView() {
      // A module built with a null View makes this throw NullPointerException with the message
      // rather than return null.
      return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static ChangeMachineDetailViewFactory create(ChangeMachineDetailModule module) {
      return new ChangeMachineDetailViewFactory(module);
   }

   /**
    * Works on any module instance without building a factory.
    */
   public static ChangeMachineContract.View proxyProvideView(ChangeMachineDetailModule instance) {
      return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
   }
}

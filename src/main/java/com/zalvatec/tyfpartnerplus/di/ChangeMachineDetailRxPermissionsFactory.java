/*
 * Wraps ChangeMachineDetailModule.provideRxPermissions as a Dagger Factory so a component can
 * request RxPermissions through get(). Nothing is cached here, and the shown module method builds
 * a new RxPermissions from the View's activity on every call.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeMachineDetailRxPermissionsFactory implements Factory<RxPermissions> {
   private final ChangeMachineDetailModule module;

   @Override
   public RxPermissions get() {
      return provideRxPermissions();
   }

   public ChangeMachineDetailRxPermissionsFactory(ChangeMachineDetailModule module) {
      this.module = module;
   }

   /**
    * Each call reaches view.getActivity() inside the module, so the module's View must be
    * non-null. The check rejects a null result with NullPointerException.
    */
   public RxPermissions provideRxPermissions() {
      return Preconditions.checkNotNull(this.module.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static ChangeMachineDetailRxPermissionsFactory create(ChangeMachineDetailModule module) {
      return new ChangeMachineDetailRxPermissionsFactory(module);
   }

   /**
    * Static variant that takes the module directly and applies the same check.
    */
   public static RxPermissions proxyProvideRxPermissions(ChangeMachineDetailModule instance) {
      return Preconditions.checkNotNull(instance.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
   }
}

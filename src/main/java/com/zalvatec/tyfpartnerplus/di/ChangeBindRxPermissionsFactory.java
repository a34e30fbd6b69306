/*
 * Exposes ChangeBindModule.provideRxPermissions as a Dagger Factory of RxPermissions. get(),
 * provideRxPermissions() and the static proxy all lead to that one module method.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeBindRxPermissionsFactory implements Factory<RxPermissions> {
   private final ChangeBindModule module;

   @Override
   public RxPermissions get() {
      return provideRxPermissions();
   }

   public ChangeBindRxPermissionsFactory(ChangeBindModule module) {
      this.module = module;
   }

   /**
    * No instance is kept, so each call asks the module again. A null from the module ends in a
    * NullPointerException that carries the given message.
    */
   public RxPermissions provideRxPermissions() {
      return Preconditions.checkNotNull(this.module.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static ChangeBindRxPermissionsFactory create(ChangeBindModule module) {
      return new ChangeBindRxPermissionsFactory(module);
   }

   /**
    * Static form for callers that hold only the module instance, with the same null check.
    */
   public static RxPermissions proxyProvideRxPermissions(ChangeBindModule instance) {
      return Preconditions.checkNotNull(instance.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
   }
}

package com.zalvatec.tyfpartnerplus.di;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies RxPermissions from ChangeBindModule. Nothing is cached here, so each get() calls the
 * module again.
 */
public final class RxPermissionsFactory implements Factory<RxPermissions> {
   private final ChangeBindModule module;

   @Override
   public RxPermissions get() {
      return provideRxPermissions();
   }

   public RxPermissionsFactory(ChangeBindModule module) {
      this.module = module;
   }

   public RxPermissions provideRxPermissions() {
      // Throws NullPointerException with this message if the module returns null.
      return Preconditions.checkNotNull(this.module.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static RxPermissionsFactory create(ChangeBindModule module) {
      return new RxPermissionsFactory(module);
   }

   public static RxPermissions proxyProvideRxPermissions(ChangeBindModule instance) {
      return Preconditions.checkNotNull(instance.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
   }
}

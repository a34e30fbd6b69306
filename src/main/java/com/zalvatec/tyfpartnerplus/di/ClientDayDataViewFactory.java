/*
 * Adapts ClientDayDataModule.provideView to Dagger's Factory interface for
 * DailyRecordContract.View. get() and provideView() read the module's View and throw on null;
 * create() builds the factory, and proxyProvideView reads a module without one.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.DailyRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the DailyRecordContract.View held by ClientDayDataModule. Each get() returns that same
 * object.
 */
public final class ClientDayDataViewFactory implements Factory<DailyRecordContract.View> {
   /**
    * The module owning the View; this factory holds no View itself.
    */
   private final ClientDayDataModule module;

   @Override
   public DailyRecordContract.View get() {
      return provideView();
   }

   public ClientDayDataViewFactory(ClientDayDataModule module) {
      this.module = module;
   }

   public DailyRecordContract.View provideView() {
      // Throws NullPointerException with the message if the module's View is null, rather than
      // returning it.
      return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static ClientDayDataViewFactory create(ClientDayDataModule module) {
      return new ClientDayDataViewFactory(module);
   }

   /**
    * Same read and check on a module passed in by the caller.
    */
   public static DailyRecordContract.View proxyProvideView(ClientDayDataModule instance) {
      return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
   }
}

/*
 * Bridges ClientDataModule.provideView to Dagger's Factory interface for SurveyContract.View.
 * get() forwards to provideView(), which reads the module and refuses null. create() wraps a
 * module, and the static proxy reads one directly.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.zalvatec.tyfpartnerplus.mvp.contract.SurveyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the SurveyContract.View held by ClientDataModule. Every get() returns that same
 * object.
 */
public final class ClientDataViewFactory implements Factory<SurveyContract.View> {
   private final ClientDataModule module;

   @Override
   public SurveyContract.View get() {
      return provideView();
   }

   public ClientDataViewFactory(ClientDataModule module) {
      this.module = module;
   }

   public SurveyContract.View provideView() {
      // A module built with a null View makes this throw NullPointerException with the message.
      return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static ClientDataViewFactory create(ClientDataModule module) {
      return new ClientDataViewFactory(module);
   }

   /**
    * Static form with the same null check, for callers holding only the module.
    */
   public static SurveyContract.View proxyProvideView(ClientDataModule instance) {
      return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
   }
}

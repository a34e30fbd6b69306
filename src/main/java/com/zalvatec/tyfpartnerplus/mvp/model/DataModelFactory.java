/*
 * Produces DataModel objects by passing the repository manager, Gson and Application straight to
 * the constructor, so no separate member-injection step is involved. Each get() asks the three
 * providers once, in that order, and returns a new model.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModelFactory implements Factory<DataModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DataModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DataModel get() {
    // Arguments are evaluated left to right, so if an earlier provider throws, the later ones are
    // never asked and no model is built.
    return new DataModel(
        repositoryManagerProvider.get(), mGsonProvider.get(), mApplicationProvider.get());
  }

  /**
   * Only stores the providers; none is called until get().
   */
  public static DataModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DataModelFactory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}

/*
 * Produces CommitProductOrderModel objects by passing all three dependencies straight to the
 * constructor, with no separate field-injection step. Each get() asks every provider once, in the
 * order repository manager, gson, application, and builds a new model from the results.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommitProductOrderModelFactory implements Factory<CommitProductOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CommitProductOrderModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CommitProductOrderModel get() {
    // Java evaluates the arguments left to right, so a failing provider stops the call before the
    // later providers are asked and before any model exists.
    return new CommitProductOrderModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Wraps the providers without calling them; nothing is resolved until get().
   */
  public static CommitProductOrderModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new CommitProductOrderModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}

/*
 * Produces WebModel objects for Dagger by calling the three-argument constructor with a repository
 * manager, Gson and Application. No field setters run afterwards, so whatever the constructor does
 * with those values is the whole setup.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebModelFactory implements Factory<WebModel> {
  private final Provider<IRepositoryManager> armsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WebModelFactory(Provider<IRepositoryManager> armsProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.armsProvider = armsProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WebModel get() {
    return newInstance();
  }

  public static WebModelFactory create(Provider<IRepositoryManager> armsProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new WebModelFactory(armsProvider, gsonProvider, applicationProvider);
  }

  public WebModel newInstance() {
    // Builds a fresh model on each call. The providers are read in argument order: repository
    // manager, Gson, then Application.
    return new WebModel(armsProvider.get(), gsonProvider.get(), applicationProvider.get());
  }
}

/*
 * Creates LoginModel instances for Dagger by handing the repository manager, Gson and Application
 * straight to the constructor, with no field injection afterward. get builds a new model on every
 * call, and create only wraps the three providers.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModelFactory implements Factory<LoginModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LoginModelFactory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoginModel get() {
    // Arguments are evaluated left to right, so the providers are queried in the order manager,
    // gson, application.
    return new LoginModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static LoginModelFactory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LoginModelFactory(managerProvider, gsonProvider, applicationProvider);
  }
}

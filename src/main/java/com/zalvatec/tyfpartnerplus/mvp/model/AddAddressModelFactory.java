/*
 * Produces AddAddressModel objects for Dagger by passing a repository manager, Gson and
 * Application straight to the model's constructor. No members injector is involved, so the
 * constructor alone decides how those values are stored.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAddressModelFactory implements Factory<AddAddressModel> {
  private final Provider<IRepositoryManager> armsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AddAddressModelFactory(Provider<IRepositoryManager> armsProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.armsProvider = armsProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AddAddressModel get() {
    return newInstance();
  }

  public static AddAddressModelFactory create(Provider<IRepositoryManager> armsProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AddAddressModelFactory(armsProvider, gsonProvider, applicationProvider);
  }

  public AddAddressModel newInstance() {
    // Arguments are evaluated left to right, so the repository manager provider is queried first.
    // A new model is built on every call.
    return new AddAddressModel(armsProvider.get(), gsonProvider.get(), applicationProvider.get());
  }
}

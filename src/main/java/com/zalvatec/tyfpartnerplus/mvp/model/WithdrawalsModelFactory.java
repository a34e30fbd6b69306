/*
 * Supplies WithdrawalsModel objects to Dagger. The model is built with only a repository manager,
 * then WithdrawalsModelMembersInjector's static setters attach gson and application from the other
 * providers. create builds the factory, and the static newInstance builds a model without setting
 * those two fields.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawalsModelFactory implements Factory<WithdrawalsModel> {
  private final Provider<IRepositoryManager> armsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WithdrawalsModelFactory(Provider<IRepositoryManager> armsProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.armsProvider = armsProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WithdrawalsModel get() {
    return newInstance();
  }

  public WithdrawalsModel newInstance() {
    // The setters run only after construction succeeds. An exception from either later provider
    // propagates, and the model is not returned.
    WithdrawalsModel instance = newInstance(armsProvider.get());
    WithdrawalsModelMembersInjector.injectGson(instance, gsonProvider.get());
    WithdrawalsModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static WithdrawalsModelFactory create(Provider<IRepositoryManager> armsProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new WithdrawalsModelFactory(armsProvider, gsonProvider, applicationProvider);
  }

  public static WithdrawalsModel newInstance(IRepositoryManager repositoryManager) {
    return new WithdrawalsModel(repositoryManager);
  }
}

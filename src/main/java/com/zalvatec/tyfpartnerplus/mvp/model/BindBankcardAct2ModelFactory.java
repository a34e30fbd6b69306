/*
 * Provides BindBankcardAct2Model objects to Dagger. A model is constructed with the repository
 * manager alone, then its gson and application fields are filled through
 * BindBankcardAct2ModelMembersInjector. The factory keeps only the three providers and no model,
 * so every get() produces a separate object.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindBankcardAct2ModelFactory implements Factory<BindBankcardAct2Model> {
  private final Provider<IRepositoryManager> armsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BindBankcardAct2ModelFactory(Provider<IRepositoryManager> armsProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.armsProvider = armsProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BindBankcardAct2Model get() {
    return newInstance();
  }

  public BindBankcardAct2Model newInstance() {
    // Overload resolution picks the static one-argument newInstance here. The setter calls that
    // follow are the only place in this factory where Gson and Application reach the model.
    BindBankcardAct2Model instance = newInstance(armsProvider.get());
    BindBankcardAct2ModelMembersInjector.injectGson(instance, gsonProvider.get());
    BindBankcardAct2ModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static BindBankcardAct2ModelFactory create(Provider<IRepositoryManager> armsProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BindBankcardAct2ModelFactory(armsProvider, gsonProvider, applicationProvider);
  }

  public static BindBankcardAct2Model newInstance(IRepositoryManager repositoryManager) {
    return new BindBankcardAct2Model(repositoryManager);
  }
}

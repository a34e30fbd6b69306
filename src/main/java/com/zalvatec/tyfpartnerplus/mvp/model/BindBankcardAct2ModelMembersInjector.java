/*
 * Writes gson and application into an already constructed BindBankcardAct2Model. The providers are
 * stored once. Each injectMembers call routes through injectFields, which takes one value from
 * each provider and passes it to static setters shared with the model's factory.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindBankcardAct2ModelMembersInjector implements MembersInjector<BindBankcardAct2Model> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BindBankcardAct2ModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<BindBankcardAct2Model> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BindBankcardAct2ModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(BindBankcardAct2Model instance) {
    injectFields(instance);
  }

  /**
   * If gsonProvider.get() throws, neither field changes. If applicationProvider.get() throws, gson
   * has already been replaced. Each call fetches fresh values and overwrites both fields.
   */
  public void injectFields(BindBankcardAct2Model instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(BindBankcardAct2Model instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(BindBankcardAct2Model instance, Application application) {
    instance.application = application;
  }
}

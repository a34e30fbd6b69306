/*
 * Injects Gson and Application into the fields of an InvitingPartnersModel after it has been
 * constructed, following Dagger's MembersInjector contract. The providers are held from
 * construction and queried only inside injectFields, with one get each per injected instance.
 * injectGson and injectApplication are static, so they can be called with values already in hand.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitingPartnersModelMembersInjector implements MembersInjector<InvitingPartnersModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InvitingPartnersModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<InvitingPartnersModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new InvitingPartnersModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(InvitingPartnersModel instance) {
    injectFields(instance);
  }

  /**
   * Each injection asks both providers again, gson first and application second.
   */
  public void injectFields(InvitingPartnersModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Assigns the field directly, which compiles only while InvitingPartnersModel leaves it
   * non-private in this package.
   */
  public static void injectGson(InvitingPartnersModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(
      InvitingPartnersModel instance, Application application) {
    instance.application = application;
  }
}

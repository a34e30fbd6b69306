/*
 * Injects gson and application into an ActivitysPurchaseOrderListModel that already exists.
 * injectMembers delegates to injectFields, which asks each held provider for one value and stores
 * it with the static setters. Those setters take the value directly, so the factory can reuse them
 * without a provider.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitysPurchaseOrderListModelMembersInjector implements MembersInjector<ActivitysPurchaseOrderListModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ActivitysPurchaseOrderListModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ActivitysPurchaseOrderListModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ActivitysPurchaseOrderListModelMembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ActivitysPurchaseOrderListModel instance) {
    injectFields(instance);
  }

  public void injectFields(ActivitysPurchaseOrderListModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * This is a plain field write with no null check, and repeated calls overwrite the previous
   * value. The field must stay visible to this package, because it is assigned from outside the
   * model class.
   */
  public static void injectGson(ActivitysPurchaseOrderListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ActivitysPurchaseOrderListModel instance, Application application) {
    instance.application = application;
  }
}

/*
 * Dagger members injector for OrganizationChangeBindOrderListActivity that only wires the
 * activity's presenter. The provider given to create or the constructor is stored, and
 * injectMembers later pulls a presenter from it for BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationChangeBindOrderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganizationChangeBindOrderListActivityInjector implements MembersInjector<OrganizationChangeBindOrderListActivity> {
  private final Provider<OrganizationChangeBindOrderListPresenter> presenterProvider;

  /**
   * Only stores the provider without calling get, so no presenter exists until injectMembers runs.
   */
  public OrganizationChangeBindOrderListActivityInjector(Provider<OrganizationChangeBindOrderListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrganizationChangeBindOrderListActivity> create(Provider<OrganizationChangeBindOrderListPresenter> presenterProvider) {
    return new OrganizationChangeBindOrderListActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrganizationChangeBindOrderListActivity instance) {
    // Each call fetches the presenter again, so injecting the same activity twice may hand BaseActivity_MembersInjector.injectMPresenter a
    // different presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

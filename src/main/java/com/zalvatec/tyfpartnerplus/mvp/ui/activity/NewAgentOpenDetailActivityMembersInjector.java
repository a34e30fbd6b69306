/*
 * Dagger member injector that sets the presenter of an existing NewAgentOpenDetailActivity,
 * pulling a NewAgentOpenDetailPresenter from a provider kept since construction.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.NewAgentOpenDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class NewAgentOpenDetailActivityMembersInjector implements MembersInjector<NewAgentOpenDetailActivity> {
  /**
   * Final reference assigned once; every activity this injector handles draws from this same
   * provider.
   */
  private final Provider<NewAgentOpenDetailPresenter> presenterProvider;

  public NewAgentOpenDetailActivityMembersInjector(
      Provider<NewAgentOpenDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewAgentOpenDetailActivity> create(
      Provider<NewAgentOpenDetailPresenter> presenterProvider) {
    return new NewAgentOpenDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewAgentOpenDetailActivity instance) {
    injectPresenter(instance);
  }

  /**
   * Instance method because it needs the stored provider; the field write itself happens in the
   * base activity's injector.
   */
  public void injectPresenter(NewAgentOpenDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

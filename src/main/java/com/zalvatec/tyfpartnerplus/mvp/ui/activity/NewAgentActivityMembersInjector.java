/*
 * Injects a NewAgentPresenter into a NewAgentActivity after the activity has been created, looking
 * the presenter up in its provider on every injection.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.NewAgentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class NewAgentActivityMembersInjector implements MembersInjector<NewAgentActivity> {
  private final Provider<NewAgentPresenter> presenterProvider;

  /**
   * Captures the provider only; a null provider would not fail until injection.
   */
  public NewAgentActivityMembersInjector(Provider<NewAgentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewAgentActivity> create(
      Provider<NewAgentPresenter> presenterProvider) {
    return new NewAgentActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewAgentActivity instance) {
    injectPresenter(instance);
  }

  /**
   * Hands the fetched presenter to the base activity's injector, which performs the assignment.
   */
  public void injectPresenter(NewAgentActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

/*
 * Gives a NewAgentOpenActivity its NewAgentOpenPresenter once the activity exists, acting as the
 * Dagger MembersInjector for that activity type.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.NewAgentOpenPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class NewAgentOpenActivityMembersInjector implements MembersInjector<NewAgentOpenActivity> {
  private final Provider<NewAgentOpenPresenter> presenterProvider;

  public NewAgentOpenActivityMembersInjector(Provider<NewAgentOpenPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory with the same effect as the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<NewAgentOpenActivity> create(
      Provider<NewAgentOpenPresenter> presenterProvider) {
    return new NewAgentOpenActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewAgentOpenActivity instance) {
    injectPresenter(instance);
  }

  /**
   * Makes one get call per invocation, then the base activity's injector assigns the result.
   */
  public void injectPresenter(NewAgentOpenActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

/*
 * Dagger members injector for PresentVerificationActivity. It stores a presenter provider, and
 * each injectMembers call fetches a presenter and passes it to
 * BaseActivity_MembersInjector.injectMPresenter together with the activity.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PresentVerificationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresentVerificationActivityInjector implements MembersInjector<PresentVerificationActivity> {
  private final Provider<PresentVerificationPresenter> presenterProvider;

  public PresentVerificationActivityInjector(Provider<PresentVerificationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PresentVerificationActivity> create(Provider<PresentVerificationPresenter> presenterProvider) {
    return new PresentVerificationActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PresentVerificationActivity instance) {
    // No null check on the fetched presenter; whatever the provider returns is passed on.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

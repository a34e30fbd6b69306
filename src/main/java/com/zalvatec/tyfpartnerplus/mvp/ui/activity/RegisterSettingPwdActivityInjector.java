/*
 * Dagger members injector for RegisterSettingPwdActivity. The stored provider is read once per
 * injectMembers call, and its presenter goes to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.RegisterSettingPwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterSettingPwdActivityInjector implements MembersInjector<RegisterSettingPwdActivity> {
  private final Provider<RegisterSettingPwdPresenter> presenterProvider;

  public RegisterSettingPwdActivityInjector(Provider<RegisterSettingPwdPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterSettingPwdActivity> create(Provider<RegisterSettingPwdPresenter> presenterProvider) {
    return new RegisterSettingPwdActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegisterSettingPwdActivity instance) {
    // Neither the activity nor the fetched presenter is checked for null before being passed on.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

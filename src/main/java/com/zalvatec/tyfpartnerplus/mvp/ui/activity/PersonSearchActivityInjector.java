/*
 * Dagger members injector for PersonSearchActivity. The stored presenter provider is read in
 * injectMembers, and its result goes to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PersonSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonSearchActivityInjector implements MembersInjector<PersonSearchActivity> {
  /**
   * Final and assigned once; shared by all activities this injector handles.
   */
  private final Provider<PersonSearchPresenter> presenterProvider;

  public PersonSearchActivityInjector(Provider<PersonSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PersonSearchActivity> create(Provider<PersonSearchPresenter> presenterProvider) {
    return new PersonSearchActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PersonSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}

/*
 * Declares an activity-scoped Dagger component that combines SetPayPwdModule with the AppComponent
 * dependency and injects a SetPayPwdActivity.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.SetPayPwdModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.SetPayPwdActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SetPayPwdModule.class, dependencies = AppComponent.class)
public interface SetPayPwdActivityComponent {
    void inject(SetPayPwdActivity activity);
}

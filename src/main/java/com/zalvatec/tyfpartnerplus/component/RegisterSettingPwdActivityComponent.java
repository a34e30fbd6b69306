/*
 * Declares an activity-scoped Dagger component that combines RegisterSettingPwdModule with the
 * AppComponent dependency and injects a RegisterSettingPwdActivity.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.RegisterSettingPwdModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.RegisterSettingPwdActivity;

import dagger.Component;

@ActivityScope
@Component(modules = RegisterSettingPwdModule.class, dependencies = AppComponent.class)
public interface RegisterSettingPwdActivityComponent {
    void inject(RegisterSettingPwdActivity activity);
}

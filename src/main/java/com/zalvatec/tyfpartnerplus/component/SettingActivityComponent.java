/*
 * Declares an activity-scoped Dagger component that combines SettingModule with the AppComponent
 * dependency and injects a SettingActivity.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.SettingModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.SettingActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SettingModule.class, dependencies = AppComponent.class)
public interface SettingActivityComponent {
    void inject(SettingActivity activity);
}

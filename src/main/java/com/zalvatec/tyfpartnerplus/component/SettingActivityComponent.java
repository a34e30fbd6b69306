package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.a.a;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.SettingModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.SettingActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SettingModule.class, dependencies = a.class)
public interface SettingActivityComponent {
    void inject(SettingActivity activity);
}

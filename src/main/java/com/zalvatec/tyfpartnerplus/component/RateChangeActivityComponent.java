package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.a.a;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.RateChangeModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.RateChangeActivity;

import dagger.Component;

@ActivityScope
@Component(modules = RateChangeModule.class, dependencies = a.class)
public interface RateChangeActivityComponent {
    void inject(RateChangeActivity activity);
}

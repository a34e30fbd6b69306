package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.a.a;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.PerformanceTrendModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.PerformanceTrendActivity;

import dagger.Component;

@ActivityScope
@Component(modules = PerformanceTrendModule.class, dependencies = a.class)
public interface PerformanceTrendActivityComponent {
    void inject(PerformanceTrendActivity activity);
}

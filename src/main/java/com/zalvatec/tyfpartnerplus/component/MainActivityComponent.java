package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.a.a;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.MainModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MainActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MainModule.class, dependencies = a.class)
public interface MainActivityComponent {
    /**
     * Fills MainActivity's injected fields from MainModule bindings and from dependency a.
     */
    void inject(MainActivity activity);
}

package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.MainModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MainActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MainModule.class, dependencies = AppComponent.class)
public interface MainActivityComponent {
    /**
     * Fills MainActivity's injected fields from MainModule bindings and from dependency AppComponent.
     */
    void inject(MainActivity activity);
}

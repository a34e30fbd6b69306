package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.MineModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.MineFragment;

import dagger.Component;

@ActivityScope
@Component(modules = MineModule.class, dependencies = AppComponent.class)
public interface MineFragmentComponent {
    /**
     * Fills MineFragment's injected fields from MineModule bindings and from dependency AppComponent.
     */
    void inject(MineFragment fragment);
}

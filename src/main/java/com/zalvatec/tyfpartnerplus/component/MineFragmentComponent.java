package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.a.a;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.MineModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.MineFragment;

import dagger.Component;

@ActivityScope
@Component(modules = MineModule.class, dependencies = a.class)
public interface MineFragmentComponent {
    /**
     * Fills MineFragment's injected fields from MineModule bindings and from dependency a.
     */
    void inject(MineFragment fragment);
}

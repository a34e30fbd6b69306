package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.a.a;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.HomeModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.HomeFragment;

import dagger.Component;

@ActivityScope
@Component(modules = HomeModule.class, dependencies = a.class)
public interface HomeFragmentComponent {
    /**
     * Fills HomeFragment's injected fields from HomeModule bindings and from dependency a.
     */
    void inject(HomeFragment fragment);
}

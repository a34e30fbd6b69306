package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.HomeModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.HomeFragment;

import dagger.Component;

@ActivityScope
@Component(modules = HomeModule.class, dependencies = AppComponent.class)
public interface HomeFragmentComponent {
    /**
     * Fills HomeFragment's injected fields from HomeModule bindings and from dependency AppComponent.
     */
    void inject(HomeFragment fragment);
}

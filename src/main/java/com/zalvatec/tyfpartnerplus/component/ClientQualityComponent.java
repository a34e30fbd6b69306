package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.a.a;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.ClientQualityPageModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.ClientQualityPageFragment;

import dagger.Component;

@ActivityScope
@Component(modules = ClientQualityPageModule.class, dependencies = a.class)
public interface ClientQualityComponent {
    /**
     * Fills ClientQualityPageFragment's injected fields from ClientQualityPageModule bindings and
     * from dependency a.
     */
    void inject(ClientQualityPageFragment fragment);
}

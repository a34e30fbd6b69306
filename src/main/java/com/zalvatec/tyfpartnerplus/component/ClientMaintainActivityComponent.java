package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.a.a;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.ClientMaintainModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ClientMaintainActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ClientMaintainModule.class, dependencies = a.class)
public interface ClientMaintainActivityComponent {
    /**
     * Fills ClientMaintainActivity's injected fields from ClientMaintainModule bindings and from
     * dependency a.
     */
    void inject(ClientMaintainActivity activity);
}

package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.a.a;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.ChangeMobileDoneModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ChangeMobileDoneActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ChangeMobileDoneModule.class, dependencies = a.class)
public interface ChangeMobileDoneActivityComponent {
    /**
     * Fills ChangeMobileDoneActivity's injected fields from ChangeMobileDoneModule bindings and
     * from dependency a.
     */
    void inject(ChangeMobileDoneActivity activity);
}

package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.a.a;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.ClientDataModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ClientDataActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ClientDataModule.class, dependencies = a.class)
public interface ClientDataActivityComponent {
    /**
     * Fills ClientDataActivity's injected fields from ClientDataModule bindings and from dependency
     * a.
     */
    void inject(ClientDataActivity activity);
}

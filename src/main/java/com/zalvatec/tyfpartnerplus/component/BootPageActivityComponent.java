package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.BootPageModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.BootPageActivity;

import dagger.Component;

@ActivityScope
@Component(modules = BootPageModule.class, dependencies = AppComponent.class)
public interface BootPageActivityComponent {
    /**
     * Fills BootPageActivity's injected fields from BootPageModule bindings and from dependency AppComponent.
     */
    void inject(BootPageActivity activity);
}

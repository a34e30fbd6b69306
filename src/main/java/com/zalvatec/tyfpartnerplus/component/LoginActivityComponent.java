package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.LoginModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.LoginActivity;

import dagger.Component;

@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginActivityComponent {
    /**
     * Fills LoginActivity's injected fields from LoginModule bindings and from dependency AppComponent.
     */
    void inject(LoginActivity activity);
}

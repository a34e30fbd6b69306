/*
 * Declares the Dagger component that injects NewAgentActivity from NewAgentModule bindings and
 * AppComponent.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.NewAgentModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.NewAgentActivity;

import dagger.Component;

@ActivityScope
@Component(modules = NewAgentModule.class, dependencies = AppComponent.class)
public interface NewAgentActivityComponent {
    /**
     * Dagger fills NewAgentActivity's injected members when this is called.
     */
    void inject(NewAgentActivity activity);
}

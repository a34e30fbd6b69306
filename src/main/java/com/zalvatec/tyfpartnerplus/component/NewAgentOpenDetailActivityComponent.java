/*
 * Declares the Dagger component that injects NewAgentOpenDetailActivity from
 * NewAgentOpenDetailModule bindings and AppComponent.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.NewAgentOpenDetailModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.NewAgentOpenDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = NewAgentOpenDetailModule.class, dependencies = AppComponent.class)
public interface NewAgentOpenDetailActivityComponent {
    /**
     * Dagger fills NewAgentOpenDetailActivity's injected members when this is called.
     */
    void inject(NewAgentOpenDetailActivity activity);
}

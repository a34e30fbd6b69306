/*
 * Declares the Dagger component that injects NewAgentOpenActivity from NewAgentOpenModule bindings
 * and AppComponent.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.NewAgentOpenModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.NewAgentOpenActivity;

import dagger.Component;

@ActivityScope
@Component(modules = NewAgentOpenModule.class, dependencies = AppComponent.class)
public interface NewAgentOpenActivityComponent {
    /**
     * Dagger fills NewAgentOpenActivity's injected members when this is called.
     */
    void inject(NewAgentOpenActivity activity);
}

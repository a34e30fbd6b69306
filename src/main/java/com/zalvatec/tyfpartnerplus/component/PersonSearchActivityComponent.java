/*
 * Declares the Dagger component that injects PersonSearchActivity from PersonSearchModule bindings
 * and AppComponent.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.PersonSearchModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.PersonSearchActivity;

import dagger.Component;

@ActivityScope
@Component(modules = PersonSearchModule.class, dependencies = AppComponent.class)
public interface PersonSearchActivityComponent {
    /**
     * Dagger fills PersonSearchActivity's injected members when this is called.
     */
    void inject(PersonSearchActivity activity);
}

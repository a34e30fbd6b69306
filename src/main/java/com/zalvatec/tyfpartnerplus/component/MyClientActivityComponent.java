package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.MyClientModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MyClientActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MyClientModule.class, dependencies = AppComponent.class)
public interface MyClientActivityComponent {
    /**
     * Fills MyClientActivity's injected fields from MyClientModule bindings and from dependency AppComponent.
     */
    void inject(MyClientActivity activity);
}

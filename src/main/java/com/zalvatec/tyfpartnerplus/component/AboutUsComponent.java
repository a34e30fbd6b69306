package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.AboutUsModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.AboutUsActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AboutUsModule.class, dependencies = AppComponent.class)
public interface AboutUsComponent {
    /**
     * Fills AboutUsActivity's injected fields from AboutUsModule bindings and from dependency AppComponent.
     */
    void inject(AboutUsActivity activity);
}

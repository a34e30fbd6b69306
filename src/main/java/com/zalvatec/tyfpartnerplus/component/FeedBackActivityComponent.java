package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.FeedBackModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.FeedBackActivity;

import dagger.Component;

@ActivityScope
@Component(modules = FeedBackModule.class, dependencies = AppComponent.class)
public interface FeedBackActivityComponent {
    /**
     * Fills FeedBackActivity's injected fields from FeedBackModule bindings and from dependency AppComponent.
     */
    void inject(FeedBackActivity activity);
}

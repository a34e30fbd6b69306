package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.a.a;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.FeedBackModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.FeedBackActivity;

import dagger.Component;

@ActivityScope
@Component(modules = FeedBackModule.class, dependencies = a.class)
public interface FeedBackActivityComponent {
    /**
     * Fills FeedBackActivity's injected fields from FeedBackModule bindings and from dependency a.
     */
    void inject(FeedBackActivity activity);
}

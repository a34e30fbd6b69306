/*
 * Declares the Dagger component that injects LeaderboardActivity's fields.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.LeaderboardModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.LeaderboardActivity;

import dagger.Component;

/**
 * Building it needs an AppComponent instance, and activity-scoped bindings are created once per
 * component instance.
 */
@ActivityScope
@Component(modules = LeaderboardModule.class, dependencies = AppComponent.class)
public interface LeaderboardActivityComponent {
    /**
     * Fills LeaderboardActivity's injected fields from LeaderboardModule bindings and from
     * dependency AppComponent.
     */
    void inject(LeaderboardActivity activity);
}

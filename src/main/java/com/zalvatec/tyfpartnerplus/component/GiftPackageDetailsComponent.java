/*
 * Declares an activity-scoped Dagger component for the gift package details screen; any
 * @ActivityScope binding in its module is created once per component instance, and an AppComponent
 * must be supplied when building it.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.ActivitysGiftPackageDetailsModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ActivitysGiftPackageDetailsActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ActivitysGiftPackageDetailsModule.class, dependencies = AppComponent.class)
public interface GiftPackageDetailsComponent {
    /**
     * Fills ActivitysGiftPackageDetailsActivity's injected fields from
     * ActivitysGiftPackageDetailsModule bindings and from dependency AppComponent.
     */
    void inject(ActivitysGiftPackageDetailsActivity activity);
}

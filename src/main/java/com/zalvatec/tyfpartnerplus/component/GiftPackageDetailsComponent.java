package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.a.a;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.ActivitysGiftPackageDetailsModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ActivitysGiftPackageDetailsActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ActivitysGiftPackageDetailsModule.class, dependencies = a.class)
public interface GiftPackageDetailsComponent {
    /**
     * Fills ActivitysGiftPackageDetailsActivity's injected fields from
     * ActivitysGiftPackageDetailsModule bindings and from dependency a.
     */
    void inject(ActivitysGiftPackageDetailsActivity activity);
}

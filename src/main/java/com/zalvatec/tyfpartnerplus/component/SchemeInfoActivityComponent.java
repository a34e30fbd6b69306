/*
 * Declares an activity-scoped Dagger component that combines SchemeInfoModule with the
 * AppComponent dependency and injects a SchemeInfoActivity.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.SchemeInfoModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.SchemeInfoActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SchemeInfoModule.class, dependencies = AppComponent.class)
public interface SchemeInfoActivityComponent {
    void inject(SchemeInfoActivity activity);
}

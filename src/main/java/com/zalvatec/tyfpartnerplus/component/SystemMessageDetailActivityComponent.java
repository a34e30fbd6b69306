/*
 * Declares an activity-scoped Dagger component that combines SystemMessageDetailModule with the
 * AppComponent dependency and injects a SystemMessageDetailActivity.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.SystemMessageDetailModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.SystemMessageDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SystemMessageDetailModule.class, dependencies = AppComponent.class)
public interface SystemMessageDetailActivityComponent {
    void inject(SystemMessageDetailActivity activity);
}

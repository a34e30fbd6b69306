/*
 * Declares a Dagger component under the activity scope that combines SystemNotificationModule with
 * the AppComponent dependency and injects a SystemNotificationFragment.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.SystemNotificationModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.SystemNotificationFragment;

import dagger.Component;

@ActivityScope
@Component(modules = SystemNotificationModule.class, dependencies = AppComponent.class)
public interface SystemNotificationFragmentComponent {
    void inject(SystemNotificationFragment fragment);
}

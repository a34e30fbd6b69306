/*
 * Declares an activity-scoped Dagger component that combines WithdrawalsModule with the
 * AppComponent dependency and injects a WithdrawalsActivity.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.WithdrawalsModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.WithdrawalsActivity;

import dagger.Component;

@ActivityScope
@Component(modules = WithdrawalsModule.class, dependencies = AppComponent.class)
public interface WithdrawalsActivityComponent {
    void inject(WithdrawalsActivity activity);
}

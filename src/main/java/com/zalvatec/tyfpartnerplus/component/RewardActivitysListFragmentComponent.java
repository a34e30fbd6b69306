/*
 * Declares a Dagger component under the activity scope that combines RewardActivitysListModule
 * with the AppComponent dependency and injects a RewardActivitysListFragment.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.RewardActivitysListModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.RewardActivitysListFragment;

import dagger.Component;

@ActivityScope
@Component(modules = RewardActivitysListModule.class, dependencies = AppComponent.class)
public interface RewardActivitysListFragmentComponent {
    void inject(RewardActivitysListFragment fragment);
}

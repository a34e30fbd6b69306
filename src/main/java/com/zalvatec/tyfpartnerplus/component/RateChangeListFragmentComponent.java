/*
 * Declares a Dagger component under the activity scope that combines RateChangeListModule with the
 * AppComponent dependency and injects a RateChangeListFragment.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.RateChangeListModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.RateChangeListFragment;

import dagger.Component;

@ActivityScope
@Component(modules = RateChangeListModule.class, dependencies = AppComponent.class)
public interface RateChangeListFragmentComponent {
    void inject(RateChangeListFragment fragment);
}

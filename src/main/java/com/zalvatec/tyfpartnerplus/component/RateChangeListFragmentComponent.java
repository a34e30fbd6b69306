package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.a.a;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.RateChangeListModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.RateChangeListFragment;

import dagger.Component;

@ActivityScope
@Component(modules = RateChangeListModule.class, dependencies = a.class)
public interface RateChangeListFragmentComponent {
    void inject(RateChangeListFragment fragment);
}

package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.a.a;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.DataInfoPageModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.DataInfoPageDayFragment;

import dagger.Component;

@ActivityScope
@Component(modules = DataInfoPageModule.class, dependencies = a.class)
public interface DataInfoPageDayFragmentComponent {
    /**
     * Fills DataInfoPageDayFragment's injected fields from DataInfoPageModule bindings and from a.
     */
    void inject(DataInfoPageDayFragment fragment);
}

package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.a.a;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.ClientMonthDataModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.ClientMonthDataFragment;

import dagger.Component;

@ActivityScope
@Component(modules = ClientMonthDataModule.class, dependencies = a.class)
public interface ClientMonthDataFragmentComponent {
    /**
     * Fills ClientMonthDataFragment's injected fields from ClientMonthDataModule bindings and from
     * dependency a.
     */
    void inject(ClientMonthDataFragment fragment);
}

package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.a.a;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.OrganizationInOutRequestModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.OrganizationInOutRequestActivity;

import dagger.Component;

@ActivityScope
@Component(modules = OrganizationInOutRequestModule.class, dependencies = a.class)
public interface OrganizationInOutRequestActivityComponent {
    void inject(OrganizationInOutRequestActivity activity);
}

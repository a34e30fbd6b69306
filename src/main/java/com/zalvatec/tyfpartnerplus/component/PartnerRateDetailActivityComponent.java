package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.a.a;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.PartnerRateDetailModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.PartnerRateDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = PartnerRateDetailModule.class, dependencies = a.class)
public interface PartnerRateDetailActivityComponent {
    void inject(PartnerRateDetailActivity activity);
}

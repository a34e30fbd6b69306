package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.a.a;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.PartnerMonthDataModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.PartnerMonthDataFragment;

import dagger.Component;

@ActivityScope
@Component(modules = PartnerMonthDataModule.class, dependencies = a.class)
public interface PartnerMonthDataFragmentComponent {
    void inject(PartnerMonthDataFragment fragment);
}

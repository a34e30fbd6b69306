/*
 * Declares the Dagger component that injects PartnerMonthDataFragment from PartnerMonthDataModule
 * bindings and AppComponent.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.PartnerMonthDataModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.PartnerMonthDataFragment;

import dagger.Component;

@ActivityScope
@Component(modules = PartnerMonthDataModule.class, dependencies = AppComponent.class)
public interface PartnerMonthDataFragmentComponent {
    /**
     * Dagger fills PartnerMonthDataFragment's injected members when this is called.
     */
    void inject(PartnerMonthDataFragment fragment);
}

/*
 * Declares the Dagger component that injects PartnerRateDetailActivity from
 * PartnerRateDetailModule bindings and AppComponent.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.PartnerRateDetailModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.PartnerRateDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = PartnerRateDetailModule.class, dependencies = AppComponent.class)
public interface PartnerRateDetailActivityComponent {
    /**
     * Dagger fills PartnerRateDetailActivity's injected members when this is called.
     */
    void inject(PartnerRateDetailActivity activity);
}

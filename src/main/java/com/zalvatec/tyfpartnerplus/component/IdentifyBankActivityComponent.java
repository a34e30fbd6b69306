/*
 * Declares one Dagger component serving two activities from the same module.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.IdentifyBankModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.IdentifyBankActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.IdentifyBankTwoActivity;

import dagger.Component;

/**
 * Scoped bindings are shared by both activities only when they are injected by the same component
 * instance.
 */
@ActivityScope
@Component(modules = IdentifyBankModule.class, dependencies = AppComponent.class)
public interface IdentifyBankActivityComponent {
    /**
     * Fills IdentifyBankActivity's injected fields.
     */
    void inject(IdentifyBankActivity activity);
    /**
     * Fills IdentifyBankTwoActivity's injected fields.
     */
    void inject(IdentifyBankTwoActivity activity);
}

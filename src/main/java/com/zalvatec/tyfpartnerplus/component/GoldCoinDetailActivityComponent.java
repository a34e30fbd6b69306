package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.GoldCoinDetailModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.GoldCoinDetailActivity;

import dagger.Component;

/**
 * Needs a GoldCoinDetailModule and an AppComponent instance. Scoped bindings live as long as this component.
 */
@ActivityScope
@Component(modules = GoldCoinDetailModule.class, dependencies = AppComponent.class)
public interface GoldCoinDetailActivityComponent {
    void inject(GoldCoinDetailActivity activity);
}

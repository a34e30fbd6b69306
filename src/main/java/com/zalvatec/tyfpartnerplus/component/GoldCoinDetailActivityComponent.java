package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.a.a;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.GoldCoinDetailModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.GoldCoinDetailActivity;

import dagger.Component;

/**
 * Needs a GoldCoinDetailModule and an a instance. Scoped bindings live as long as this component.
 */
@ActivityScope
@Component(modules = GoldCoinDetailModule.class, dependencies = a.class)
public interface GoldCoinDetailActivityComponent {
    void inject(GoldCoinDetailActivity activity);
}

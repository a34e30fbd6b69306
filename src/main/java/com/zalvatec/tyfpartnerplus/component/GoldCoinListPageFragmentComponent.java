package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.GoldCoinListPageModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.GoldCoinListPageFragment;

import dagger.Component;

/**
 * Needs a GoldCoinListPageModule and an AppComponent instance. Scoped bindings live as long as this
 * component.
 */
@ActivityScope
@Component(modules = GoldCoinListPageModule.class, dependencies = AppComponent.class)
public interface GoldCoinListPageFragmentComponent {
    void inject(GoldCoinListPageFragment fragment);
}

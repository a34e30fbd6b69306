package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.a.a;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.GoldCoinListPageModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.GoldCoinListPageFragment;

import dagger.Component;

/**
 * Needs a GoldCoinListPageModule and an a instance. Scoped bindings live as long as this
 * component.
 */
@ActivityScope
@Component(modules = GoldCoinListPageModule.class, dependencies = a.class)
public interface GoldCoinListPageFragmentComponent {
    void inject(GoldCoinListPageFragment fragment);
}

package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.a.a;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.OrganizationChangeBindOrderPageModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.OrganizationChangeBindOrderPageFragment;

import dagger.Component;

@ActivityScope
@Component(modules = OrganizationChangeBindOrderPageModule.class, dependencies = a.class)
public interface OrganizationChangeBindOrderPageFragmentComponent {
    void inject(OrganizationChangeBindOrderPageFragment fragment);
}

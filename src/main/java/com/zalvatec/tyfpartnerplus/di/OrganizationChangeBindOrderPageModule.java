package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.OrganizationChangeBindOrderPageContract;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationChangeBindOrderPageModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OrganizationChangeBindOrderPageModule {
    private OrganizationChangeBindOrderPageContract.View view;

    public OrganizationChangeBindOrderPageModule(OrganizationChangeBindOrderPageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrganizationChangeBindOrderPageContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    OrganizationChangeBindOrderPageContract.Model provideModel(OrganizationChangeBindOrderPageModel model) {
        return model;
    }
}

package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.OrganizationChangeBindOrderListContract;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationChangeBindOrderListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OrganizationChangeBindOrderListModule {
    private OrganizationChangeBindOrderListContract.View view;

    public OrganizationChangeBindOrderListModule(OrganizationChangeBindOrderListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrganizationChangeBindOrderListContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    OrganizationChangeBindOrderListContract.Model provideModel(OrganizationChangeBindOrderListModel model) {
        return model;
    }
}

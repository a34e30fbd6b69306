package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.CommonContract;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationChangeBindOrderListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OrganizationChangeBindOrderListModule {
    private CommonContract.View2 view;

    public OrganizationChangeBindOrderListModule(CommonContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CommonContract.View2 provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CommonContract.Model provideModel(OrganizationChangeBindOrderListModel model) {
        return model;
    }
}

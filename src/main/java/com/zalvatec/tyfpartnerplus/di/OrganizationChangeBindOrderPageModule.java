package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.UnbindDetailContract;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationChangeBindOrderPageModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OrganizationChangeBindOrderPageModule {
    private UnbindDetailContract.View2 view;

    public OrganizationChangeBindOrderPageModule(UnbindDetailContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UnbindDetailContract.View2 provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    UnbindDetailContract.Model provideModel(OrganizationChangeBindOrderPageModel model) {
        return model;
    }
}

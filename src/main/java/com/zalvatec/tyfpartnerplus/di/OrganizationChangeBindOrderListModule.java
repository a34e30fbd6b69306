/*
 * Dagger module that binds the CommonContract.View given at construction and exposes
 * OrganizationChangeBindOrderListModel as CommonContract.Model, both under @ActivityScope.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.CommonContract;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationChangeBindOrderListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OrganizationChangeBindOrderListModule {
    /**
     * Not checked here; a null reaches OrganizationChangeBindOrderListViewFactory and fails there.
     */
    private CommonContract.View view;

    public OrganizationChangeBindOrderListModule(CommonContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CommonContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CommonContract.Model provideModel(OrganizationChangeBindOrderListModel model) {
        return model;
    }
}

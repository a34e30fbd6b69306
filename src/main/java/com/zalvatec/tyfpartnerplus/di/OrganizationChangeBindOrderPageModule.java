/*
 * Dagger module that binds the UnbindDetailContract.View given at construction and exposes
 * OrganizationChangeBindOrderPageModel as UnbindDetailContract.Model, both under @ActivityScope.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.UnbindDetailContract;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationChangeBindOrderPageModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OrganizationChangeBindOrderPageModule {
    /**
     * Stored without a check; provideView() returns it as is, so a null is passed on to whoever
     * calls it.
     */
    private UnbindDetailContract.View view;

    public OrganizationChangeBindOrderPageModule(UnbindDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UnbindDetailContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    UnbindDetailContract.Model provideModel(OrganizationChangeBindOrderPageModel model) {
        return model;
    }
}

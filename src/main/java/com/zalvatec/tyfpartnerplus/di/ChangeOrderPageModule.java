package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.ChangeOrderContract2;
import com.zalvatec.tyfpartnerplus.mvp.model.ChangeOrderPageModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the ChangeOrderContract2.View2 given at construction, and exposes ChangeOrderPageModel as
 * ChangeOrderContract2.Model, returned unchanged.
 */
@Module
public class ChangeOrderPageModule {
    private ChangeOrderContract2.View2 view;

    public ChangeOrderPageModule(ChangeOrderContract2.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChangeOrderContract2.View2 provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ChangeOrderContract2.Model provideModel(ChangeOrderPageModel model) {
        return model;
    }
}

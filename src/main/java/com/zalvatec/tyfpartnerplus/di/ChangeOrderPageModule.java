/*
 * Dagger module for the change order page. It keeps the View passed at construction and offers it,
 * with the page model, as Activity-scoped bindings.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.ChangeOrderPageContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ChangeOrderPageModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the ChangeOrderPageContract.View given at construction, and exposes ChangeOrderPageModel as
 * ChangeOrderPageContract.Model, returned unchanged.
 */
@Module
public class ChangeOrderPageModule {
    /**
     * Written only in the constructor. provideView hands it out unchecked, and
     * ChangeOrderPageViewFactory rejects a null one.
     */
    private ChangeOrderPageContract.View view;

    public ChangeOrderPageModule(ChangeOrderPageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChangeOrderPageContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ChangeOrderPageContract.Model provideModel(ChangeOrderPageModel model) {
        // Same object out as in, now typed as the contract interface.
        return model;
    }
}

/*
 * Dagger module for the change order record list, keeping an IdleFlowContract.View from its
 * creator for the Activity-scoped bindings below.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.IdleFlowContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ChangeOrderRecordListModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the IdleFlowContract.View given at construction, and exposes ChangeOrderRecordListModel
 * as IdleFlowContract.Model, returned unchanged.
 */
@Module
public class ChangeOrderRecordListModule {
    /**
     * Set once in the constructor and returned as is by provideView.
     * ChangeOrderRecordListViewFactory is where a null one is rejected.
     */
    private IdleFlowContract.View view;

    public ChangeOrderRecordListModule(IdleFlowContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    IdleFlowContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    IdleFlowContract.Model provideModel(ChangeOrderRecordListModel model) {
        // The argument comes back untouched; only its declared type becomes the contract.
        return model;
    }
}

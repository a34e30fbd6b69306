/*
 * Binds the InventoryRecordView given at construction and exposes an InventoryRecordModel as its
 * InventoryRecordContract type, both marked @ActivityScope.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.InventoryRecordContract;
import com.zalvatec.tyfpartnerplus.mvp.model.InventoryRecordModel;

import dagger.Module;
import dagger.Provides;

@Module
public class InventoryRecordModule {
    /**
     * Only the constructor assigns this; provideView returns it as is, so a null fails in
     * InventoryRecordModule_ProvideViewFactory.
     */
    private InventoryRecordContract.InventoryRecordView view;

    public InventoryRecordModule(InventoryRecordContract.InventoryRecordView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    InventoryRecordContract.InventoryRecordView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    InventoryRecordContract.InventoryRecordModel provideModel(InventoryRecordModel model) {
        return model;
    }
}

package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.InventoryRecordModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.InventoryRecordAct;

import dagger.Component;

/**
 * 库存记录
 */
@ActivityScope
@Component(modules = InventoryRecordModule.class, dependencies = AppComponent.class)
public interface InventoryRecordActComponent {
    /**
     * Fills InventoryRecordAct's injected fields from InventoryRecordModule bindings and from
     * dependency AppComponent.
     */
    void inject(InventoryRecordAct activity);
}

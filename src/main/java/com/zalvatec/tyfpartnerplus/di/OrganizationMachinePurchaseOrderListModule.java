/*
 * Supplies Dagger with a SettingsContract View from the constructor and a SettingsContract Model
 * met by the injected OrganizationMachinePurchaseOrderListModel.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.SettingsContract;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationMachinePurchaseOrderListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OrganizationMachinePurchaseOrderListModule {

    private SettingsContract.View view;

    public OrganizationMachinePurchaseOrderListModule(SettingsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SettingsContract.View provideView() {
        return view;
    }


    @ActivityScope
    @Provides
    SettingsContract.Model provideModel(OrganizationMachinePurchaseOrderListModel model) {
        return model;
    }
}

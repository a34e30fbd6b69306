/*
 * Lets Dagger obtain the PartnerOrderContract View handed to the constructor and a
 * PartnerOrderContract Model met by the injected OrganizationMachineChangeOrderListModel.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.PartnerOrderContract;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationMachineChangeOrderListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OrganizationMachineChangeOrderListModule {

    /**
     * Kept unchanged after construction and returned as is by provideView, which is where the view
     * factory reads it.
     */
    private PartnerOrderContract.View view;

    public OrganizationMachineChangeOrderListModule(PartnerOrderContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PartnerOrderContract.View provideView() {
        return view;
    }


    @ActivityScope
    @Provides
    PartnerOrderContract.Model provideModel(OrganizationMachineChangeOrderListModel model) {
        return model;
    }
}

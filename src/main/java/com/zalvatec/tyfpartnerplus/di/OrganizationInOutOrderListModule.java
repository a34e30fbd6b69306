/*
 * Supplies the OrganizationOrderContract View, fixed at construction, and its Model, fulfilled by
 * the injected OrganizationInOutOrderListModel.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.OrganizationOrderContract;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationInOutOrderListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OrganizationInOutOrderListModule {

    private OrganizationOrderContract.View view;

    public OrganizationInOutOrderListModule(OrganizationOrderContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrganizationOrderContract.View provideView() {
        return view;
    }


    @ActivityScope
    @Provides
    OrganizationOrderContract.Model provideModel(OrganizationInOutOrderListModel model) {
        return model;
    }
}

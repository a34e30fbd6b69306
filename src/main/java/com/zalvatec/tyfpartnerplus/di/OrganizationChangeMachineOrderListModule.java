/*
 * Lets Dagger obtain the DetailContract View, fixed by the constructor, and a DetailContract Model
 * met by the injected OrganizationChangeMachineOrderListModel.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.DetailContract;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationChangeMachineOrderListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OrganizationChangeMachineOrderListModule {


    private DetailContract.View view;

    public OrganizationChangeMachineOrderListModule(DetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DetailContract.View provideView() {
        return view;
    }


    @ActivityScope
    @Provides
    DetailContract.Model provideModel(OrganizationChangeMachineOrderListModel model) {
        return model;
    }
}

/*
 * Dagger module for an activity-scoped component binding AddressContract: it provides the
 * constructor's AddressView and resolves AddressModel to MyAddressListModel.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.AddressContract.AddressModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.AddressContract.AddressView;
import com.zalvatec.tyfpartnerplus.mvp.model.MyAddressListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MyAddressListModule {
    private AddressView view;

    public MyAddressListModule(AddressView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddressView provideView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    AddressModel providePresenter(MyAddressListModel model) {
        return model;
    }
}

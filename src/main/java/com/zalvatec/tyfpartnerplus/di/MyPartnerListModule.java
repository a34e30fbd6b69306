/*
 * Binds the partner list screen. provideView returns the view kept since construction, and
 * provideContract exposes MyPartnerListModel under the PartnerListModel interface as is.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.PartnerListContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MyPartnerListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MyPartnerListModule {

    /**
     * Assigned only in the constructor; if it is null, MyPartnerListViewFactory throws.
     */
    private PartnerListContract.PartnerListView view;

    public MyPartnerListModule(PartnerListContract.PartnerListView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PartnerListContract.PartnerListView provideView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    PartnerListContract.PartnerListModel provideContract(MyPartnerListModel model){
        return model;
    }
}

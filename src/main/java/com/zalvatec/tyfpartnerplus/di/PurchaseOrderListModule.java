/*
 * Dagger module for PurchaseOrderListActivityContract. It returns the view given to its
 * constructor as the View binding, and the injected PurchaseOrderListModel as the Model binding.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.PurchaseOrderListActivityContract;
import com.zalvatec.tyfpartnerplus.mvp.model.PurchaseOrderListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PurchaseOrderListModule {

    private PurchaseOrderListActivityContract.View view;

    /**
     * 构建PurchaseOrderListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public PurchaseOrderListModule(PurchaseOrderListActivityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PurchaseOrderListActivityContract.View provideView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    PurchaseOrderListActivityContract.Model provideModel(PurchaseOrderListModel model) {
        return model;
    }

}

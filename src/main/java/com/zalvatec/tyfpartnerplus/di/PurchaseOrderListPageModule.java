/*
 * Dagger module for PurchaseOrderFilterContract, bound here to a PurchaseOrderListPageModel. The
 * constructor stores the view, provideView returns it, and provideModel exposes the injected model
 * under the contract's Model type.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.PurchaseOrderFilterContract;
import com.zalvatec.tyfpartnerplus.mvp.model.PurchaseOrderListPageModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PurchaseOrderListPageModule   {

    private PurchaseOrderFilterContract.View view;

    /**
     * 构建PurchaseOrderListPageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public PurchaseOrderListPageModule(PurchaseOrderFilterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PurchaseOrderFilterContract.View provideView() {
        return this.view;
    }


    /**
     * This parameter type decides which class Dagger supplies for the filter contract's Model;
     * changing it swaps the model without touching consumers.
     */
    @ActivityScope
    @Provides
    PurchaseOrderFilterContract.Model provideModel(PurchaseOrderListPageModel model) {
        return model;
    }

}

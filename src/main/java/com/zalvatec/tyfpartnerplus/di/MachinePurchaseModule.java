/*
 * Keeps the ProductView handed to the constructor and exposes it, together with
 * MachinePurchaseModel typed as ProductModel, as ActivityScope bindings.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.ProductContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MachinePurchaseModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MachinePurchaseModule {
    private ProductContract.ProductView view;

    /**
     * 构建MachinePurchaseModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MachinePurchaseModule(ProductContract.ProductView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ProductContract.ProductView provideView() {
        return this.view;
    }

    /**
     * Returns its argument as is; only the static type narrows, so a null model would reach
     * MachinePurchaseModelFactory's null check.
     */
    @ActivityScope
    @Provides
    ProductContract.ProductModel provideModel(MachinePurchaseModel model) {
        return model;
    }
}

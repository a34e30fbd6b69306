/*
 * Dagger module binding ProductDetailContract for one activity-scoped component: the view comes
 * from the constructor and the model interface resolves to MerchantdevelopmentModel.
 */
package com.zalvatec.tyfpartnerplus.di;

import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.mvp.contract.ProductDetailContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MerchantdevelopmentModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MerchantdevelopmentModule {
    private ProductDetailContract.ProductDetailView view;

    public MerchantdevelopmentModule(ProductDetailContract.ProductDetailView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ProductDetailContract.ProductDetailView provideView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ProductDetailContract.ProductDetailModel providePresenter(MerchantdevelopmentModel model) {
        return model;
    }
}

/*
 * Fetches product-type data from HomeDataApi with a fixed argument. Gson and Application are
 * field-injected and released in onDestroy.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.ProductDetailContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.HomeDataApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MerchantdevelopmentModel extends BaseModel implements ProductDetailContract.ProductDetailModel {
    /**
     * Dagger fills these fields after the constructor, so they are null during construction.
     */
    @Inject
    Gson gson;
    @Inject
    Application application;
    @Inject
    public MerchantdevelopmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson=null;
        this.application=null;
    }

    @Override
    public Observable<BaseJson> fetchProductDetail() {
        // The argument is always the empty string, because no caller value reaches getProductType.
        return mRepositoryManager.obtainRetrofitService(HomeDataApi.class).getProductType("");
    }
}

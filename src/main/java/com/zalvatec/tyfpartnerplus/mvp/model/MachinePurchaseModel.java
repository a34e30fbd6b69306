/*
 * Fetches product and gold data by calling ProductApi and GoldApi from the repository manager.
 * Gson and Application are held only to be released when onDestroy runs.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.ProductContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.GoldApi;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.ProductApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MachinePurchaseModel extends BaseModel implements ProductContract.ProductModel {
    private Gson gson;
    private Application application;

    @Inject
    public MachinePurchaseModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }



    @Override
    public Observable<BaseJson> fetchProductList() {
        // getChangeProducts takes no arguments, so this request carries no token.
        return mRepositoryManager.obtainRetrofitService(ProductApi.class).getChangeProducts();
    }

    @Override
    public Observable<BaseJson> fetchProductCategories() {
        // The category fetch returns GoldApi.getMyGold for the token read now from UserEntity.
        return mRepositoryManager.obtainRetrofitService(GoldApi.class).getMyGold(UserEntity.getToken());
    }

    @Override
    public Observable<BaseJson> fetchProductDetail() {
        // The detail fetch returns GoldApi.getAllGold with the same current token.
        return mRepositoryManager.obtainRetrofitService(GoldApi.class).getAllGold(UserEntity.getToken());
    }
}

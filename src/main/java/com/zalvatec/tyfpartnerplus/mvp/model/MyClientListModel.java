/*
 * Serves the merchant list with two query paths: queryClients pages through
 * StatisticsApi.listBusinesses with the current token, while queryClientsByFilter searches through
 * HomeDataApi by name and codes. Both hand back the unsubscribed Retrofit Observable. Gson and
 * Application are field-injected after construction and cleared in onDestroy.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.ClientListContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.HomeDataApi;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.StatisticsApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Function:商户列表
 */

@ActivityScope
public class MyClientListModel extends BaseModel implements ClientListContract.ClientListModel {


    @Inject
    Gson gson;

    @Inject
    Application application;

    @Inject
    public MyClientListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Parameters are forwarded in the same order after the token; accStatus is a boxed Integer, so
     * a caller may pass null for it.
     */
    @Override
    public Observable<BaseJson> queryClients(int pageSize, String sort, int month, int page, Integer accStatus, String sortBy) {

        return mRepositoryManager
                .obtainRetrofitService(StatisticsApi.class)
                .listBusinesses(UserEntity.getToken(), pageSize, sort, month, page, accStatus, sortBy);
    }

    /**
     * No token is passed here, unlike queryClients; all values go through as given, and the boxed
     * accountStatus and sortType may be null.
     */
    @Override
    public Observable<BaseJson> queryClientsByFilter(String businessName, String businessCode, String activeCode, int pageNum, Integer accountStatus, Integer sortType) {
        return mRepositoryManager
                .obtainRetrofitService(HomeDataApi.class)
                .searchBusiness(businessName, businessCode, activeCode, pageNum, accountStatus, sortType);
    }
}

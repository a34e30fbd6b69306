/*
 * Supplies the address screen's data layer: each method gets the AddressApi Retrofit proxy from
 * the repository manager, adds the token read from UserEntity at call time, and returns the
 * resulting Observable without subscribing. Dagger builds one instance per activity scope through
 * the constructor. onDestroy drops the held Gson and Application references once that scope ends.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.AddressContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.AddressApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Description: 地址列表
 */
@ActivityScope
public class MyAddressListModel extends BaseModel implements AddressContract.AddressModel {
    private Gson gson;
    private Application application;

    /**
     * Constructor injection sets both fields before any method can run, unlike the models here
     * that inject fields after construction.
     */
    @Inject
    public MyAddressListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Passes null as the second argument, so that parameter carries no value in the request.
     */
    @Override
    public Observable<BaseJson> fetchAddressList() {
        return mRepositoryManager
                .obtainRetrofitService(AddressApi.class)
                .getAddressByPartner(UserEntity.getToken(), null);
    }

    /**
     * Only id and reqStatus carry data; the seven address fields in between all go out as empty
     * strings.
     */
    @Override
    public Observable<BaseJson> updateAddress(int id, int reqStatus) {
        return mRepositoryManager
                .obtainRetrofitService(AddressApi.class)
                .updateAddress(UserEntity.getToken(), id, "", "", "", "", "",
                        "", "", reqStatus);
    }

    /**
     * Sends a deleteAddress request for the given id with the current token.
     */
    @Override
    public Observable<BaseJson> fetchAddress(int id) {
        return mRepositoryManager
                .obtainRetrofitService(AddressApi.class)
                .deleteAddress(UserEntity.getToken(), id);

    }
}

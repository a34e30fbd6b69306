/*
 * Serves the record screen with two requests, each carrying the current token. The first sends a
 * keyword and type to MachineOrderApi.createInchangeOrder. The second is a parameterless default
 * request to PartnerApi.directInsure.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.RecordContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.MachineOrderApi;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.PartnerApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OrganizationMachineChangeModel extends BaseModel implements RecordContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public OrganizationMachineChangeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * The contract takes (type, keyword), but createInchangeOrder receives keyword before type.
     * Keep this reordering if either signature changes. A null or empty keyword is passed through
     * as is.
     */
    @Override
    public Observable<BaseJson> queryRecords(int type, String keyword) {
        return mRepositoryManager.obtainRetrofitService(MachineOrderApi.class).createInchangeOrder(UserEntity.getToken(), keyword, type);
    }

    /**
     * Sends only the token, with no paging or filter arguments.
     */
    @Override
    public Observable<BaseJson> loadDefaultRecords() {
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).directInsure(UserEntity.getToken());
    }
}

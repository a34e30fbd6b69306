/*
 * Supplies the bind screen's presenter with four requests, each built by asking the repository
 * manager for a Retrofit service and calling one endpoint with the current user token. Three calls
 * go to MachineOrderApi and one goes to PartnerApi. Each method returns the Observable as it is,
 * so subscribing, threading and error handling stay with the caller. The Gson and Application
 * references are kept only until onDestroy clears them.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.BindContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.MachineOrderApi;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.PartnerApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * @描述 更换绑定切换绑定设备界面Model模型
 */
@ActivityScope
public class ChangeBindModel extends BaseModel implements BindContract.Model {

    private Gson gson;
    private Application application;

    @Inject
    public ChangeBindModel(IRepositoryManager repositoryManager, Gson gson, Application mApplication) {
        super(repositoryManager);
        this.gson = gson;
        this.application = mApplication;
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, and then the two references are dropped, so the
        // Activity-scoped model does not hold them after its screen ends.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> submitBindRequest(int bindingType, String code) {
        // The token is read anew on each call rather than stored in a field.
        String token = UserEntity.getToken();
        return mRepositoryManager.obtainRetrofitService(MachineOrderApi.class).applyUnbind(token, bindingType, code);
    }

    @Override
    public Observable<BaseJson> fetchBindStatus(int channelType) {
        return mRepositoryManager.obtainRetrofitService(MachineOrderApi.class).initBind(UserEntity.getToken(), channelType);
    }

    @Override
    public Observable<BaseJson> submitBindCode(String qrCode, String code) {
        return mRepositoryManager.obtainRetrofitService(MachineOrderApi.class).createPaChangeOrder(UserEntity.getToken(), qrCode, code);
    }

    @Override
    public Observable<BaseJson> fetchBindInit() {
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).directInsure(UserEntity.getToken());
    }
}

/*
 * Wraps five MachineOrderApi calls keyed by one bind id, each sent with the current token: bind
 * info, a confirmation, an audit decision, an unbind decision and an unbind lookup. The model
 * keeps no state between calls, and each returns an unsubscribed Observable.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.UnbindContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.MachineOrderApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ChangeBindDetailModel extends BaseModel implements UnbindContract.Model {

    private Gson gson;
    private Application application;

    @Inject
    public ChangeBindDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    @Override
    public Observable<BaseJson> fetchUnbindStatus(int bindId) {
        return mRepositoryManager.obtainRetrofitService(MachineOrderApi.class).getBindInfo(UserEntity.getToken(), bindId);
    }

    @Override
    public Observable<BaseJson> fetchUnbindDetail(int bindId) {
        // Routed to confirmNeoMachine with the token and bind id.
        return mRepositoryManager.obtainRetrofitService(MachineOrderApi.class).confirmNeoMachine(UserEntity.getToken(), bindId);
    }

    @Override
    public Observable<BaseJson> submitUnbind(int bindId, boolean pass) {
        // pass is forwarded unchanged to handleBindAudit; the model adds no checks, so the caller
        // decides the outcome.
        return mRepositoryManager.obtainRetrofitService(MachineOrderApi.class).handleBindAudit(UserEntity.getToken(), bindId, pass);
    }

    @Override
    public Observable<BaseJson> confirmUnbind(int bindId, boolean pass) {
        // Same shape as submitUnbind, but routed to handleUnbind.
        return mRepositoryManager.obtainRetrofitService(MachineOrderApi.class).handleUnbind(UserEntity.getToken(), bindId, pass);
    }

    @Override
    public Observable<BaseJson> cancelUnbind(int bindId) {
        // Routed to getUnbindById; no pass flag is sent.
        return mRepositoryManager.obtainRetrofitService(MachineOrderApi.class).getUnbindById(UserEntity.getToken(), bindId);
    }
}

/*
 * Lists new agents through PartnerRateApi.getPartnerList and returns the unsubscribed Retrofit
 * Observable. Gson and Application are field-injected into the activity-scoped instance and
 * cleared in onDestroy.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.NewAgentContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.PartnerRateApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class NewAgentModel extends BaseModel implements NewAgentContract.NewAgentModel {
    private static final String TAG = "NewAgentModel";
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public NewAgentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Unlike most models here, the token is a parameter rather than read from UserEntity, so the
     * caller decides which token is sent; inspro is forwarded unchanged.
     */
    @Override
    public Observable<BaseJson> queryNewAgents(String token, String inspro) {
        return mRepositoryManager
                .obtainRetrofitService(PartnerRateApi.class)
                .getPartnerList(token, inspro);
    }
}

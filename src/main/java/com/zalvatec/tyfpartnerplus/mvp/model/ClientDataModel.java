/*
 * Fetches the partner survey statistics in a single StatisticsApi call keyed by the current token.
 * Unlike the constructor-injected models, this one receives Gson and Application by Dagger field
 * injection, which runs after the constructor returns, so both are still null inside it.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.SurveyContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.StatisticsApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ClientDataModel extends BaseModel implements SurveyContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ClientDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> fetchSurveyData() {
        // The token is read fresh each time this method runs.
        String token = UserEntity.getToken();
        return mRepositoryManager.obtainRetrofitService(StatisticsApi.class).getPartnerSurveyData(token);
    }
}

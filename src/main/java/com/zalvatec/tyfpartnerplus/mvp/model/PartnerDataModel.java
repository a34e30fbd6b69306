/*
 * Fetches partner survey statistics in one call to StatisticsApi.getPartnerSurveyData with the
 * current token. Its constructor takes only the repository manager. Gson and Application arrive
 * later by field injection.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.PartnerSurveyContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.StatisticsApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PartnerDataModel extends BaseModel implements PartnerSurveyContract.Model {
    @Inject
    public PartnerDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Dagger sets injected fields after the constructor returns, so this field is still null
     * inside the constructor.
     */
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Override
    public Observable<BaseJson> querySurveyData() {
        return mRepositoryManager.obtainRetrofitService(StatisticsApi.class).getPartnerSurveyData(UserEntity.getToken());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

/*
 * Queries paged rate-change lists from PartnerRateApi. queryRateChange calls getRateChangeList and
 * queryRateChangeHistory calls getMyRateChangeList, both with the same four arguments. The paging
 * values and the time range are strings passed through as given, and results come back typed as
 * BaseListJson of RateChangeBean.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.RateChangeContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.PartnerRateApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseListJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.RateChangeBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RateChangeLisstModel extends BaseModel implements RateChangeContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public RateChangeLisstModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseListJson<RateChangeBean>> queryRateChange(String currentPage, String startTime, String endTime, String pageSize) {
        // The argument order is currentPage, startTime, endTime, pageSize. All four are strings,
        // so swapping them would still compile but would send the wrong values.
        return mRepositoryManager.obtainRetrofitService(PartnerRateApi.class).getRateChangeList(currentPage, startTime,endTime,pageSize);
    }

    @Override
    public Observable<BaseListJson<RateChangeBean>> queryRateChangeHistory(String currentPage, String startTime, String endTime, String pageSize) {
        return mRepositoryManager.obtainRetrofitService(PartnerRateApi.class).getMyRateChangeList(currentPage, startTime,endTime,pageSize);
    }
}

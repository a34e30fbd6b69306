/*
 * Queries rate-modification records through PartnerService.modifyRateLog. The 14 caller values
 * fill fixed positions in an 18-argument call. Gson and Application are field-injected and cleared
 * on destroy.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.ModifyAwardMoneyContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.PartnerService;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ModifyAwardMoneyModel extends BaseModel implements ModifyAwardMoneyContract.ModifyAwardMoneyModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ModifyAwardMoneyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * 提成比例修改状态
     */

    @Override
    public Observable<BaseJson> modifyAwardMoney(String name, String platform, String setType, String ruleName, String backRewardSum, String firstRewardSum, String nextRewardSum, String categoryOneReward, String categoryTwoReward, String categoryThreeReward, String startDate, String endDate, Integer pageNum, Integer pageSize) {
        // The first 12 values go in the caller's order. Four empty strings fill positions 13 to
        // 16, and pageNum and pageSize take 17 and 18. Adding a parameter means shifting these
        // positions carefully.
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).modifyRateLog(name,platform,setType,ruleName,backRewardSum,firstRewardSum,nextRewardSum,categoryOneReward,categoryTwoReward,categoryThreeReward,startDate,endDate,"","","","",pageNum,pageSize);
    }
}

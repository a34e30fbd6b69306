/*
 * Queries settlement-fee modification records through the same 18-argument
 * PartnerService.modifyRateLog call. Empty strings fill the slots this screen does not use. Gson
 * and Application are field-injected and cleared on destroy.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.ModifySettleContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.PartnerService;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ModifySettleModel extends BaseModel implements ModifySettleContract.ModifySettleModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ModifySettleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * 结算服务费修改状态
     */
    @Override
    public Observable<BaseJson> modifySettle(String name, String platform, String setType, String ruleName, String firstRewardSum, String nextRewardSum, String startDate, String endDate, String type, String typeValue, Integer pageNum, Integer pageSize) {
        // The eight leading values take positions 1 to 8, and six empty strings fill 9 to 14. type
        // and typeValue take 15 and 16, and pageNum and pageSize take 17 and 18.
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).modifyRateLog(name,platform,setType,ruleName,firstRewardSum,nextRewardSum,startDate,endDate,"","","","","","",type,typeValue,pageNum,pageSize);
    }
}

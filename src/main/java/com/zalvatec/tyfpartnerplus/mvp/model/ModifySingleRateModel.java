/*
 * Runs a paged query through PartnerService.modifyRateLog. Only a few of the 18 positional slots
 * are filled, and the rest get empty strings. Gson and Application are field-injected and released
 * in onDestroy.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.PageQueryContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.PartnerService;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ModifySingleRateModel extends BaseModel implements PageQueryContract.PageQueryModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ModifySingleRateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * 查询页面状态
     */
    @Override
    public Observable<BaseJson> queryPage(String setType, String category, String startDate, String endDate, String type, Integer pageNum, Integer pageSize) {
        // setType, category and startDate take slots 1 to 3, and nine empty strings follow.
        // endDate takes slot 13 and type slot 14. Two more empty strings fill 15 and 16 before the
        // two paging values.
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).modifyRateLog(setType,category,startDate,"","","","","","","","","",endDate,type,"","",pageNum,pageSize);
    }
}

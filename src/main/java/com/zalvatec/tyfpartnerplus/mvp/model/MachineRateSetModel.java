/*
 * Submits rate updates through two services. The by-code variant goes to MachineOrderApi, and the
 * partner variant goes to StatisticsApi with an int partnerId. Neither request attaches the
 * UserEntity token. The caller must supply every identifying value itself.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.ApplicationContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.MachineOrderApi;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.StatisticsApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MachineRateSetModel extends BaseModel implements ApplicationContract.ApplicationModel {
    private Gson gson;
    private Application application;

    @Inject
    public MachineRateSetModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * 商户机具费率补充接口
     */
    @Override
    public Observable<BaseJson> submitApplicationByCode(String partnerId, String data, String mount,String merchantNo) {
        // All four strings are forwarded in order to updateMachineFee; the partner id stays a
        // String here.
        return mRepositoryManager.obtainRetrofitService(MachineOrderApi.class).updateMachineFee(partnerId, data, mount,merchantNo);
    }

    /**
     * 商户费率补充
     */
    @Override
    public Observable<BaseJson> submitApplication(int partnerId, String partnerInfo, String rate, String kfAmount) {
        // partnerId travels as an int here, unlike the by-code variant, and the other three values
        // go to updateBusinessFee in order.
        return mRepositoryManager.obtainRetrofitService(StatisticsApi.class).updateBusinessFee(partnerId, partnerInfo, rate, kfAmount);
    }
}

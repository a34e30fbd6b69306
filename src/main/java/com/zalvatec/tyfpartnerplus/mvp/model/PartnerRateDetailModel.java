/*
 * Data-layer model for one activity scope that declares no request methods. It holds the
 * repository manager from its constructor plus field-injected Gson and Application, which
 * onDestroy clears after the base cleanup.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.NoticeContract;

import javax.inject.Inject;

@ActivityScope
public class PartnerRateDetailModel extends BaseModel implements NoticeContract.Model {
    @Inject
    public PartnerRateDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Inject
    Gson gson;
    @Inject
    Application application;


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

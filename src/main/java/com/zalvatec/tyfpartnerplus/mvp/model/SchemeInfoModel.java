/*
 * Model with no request methods. Dagger fills its Gson and Application fields after construction,
 * and onDestroy nulls them.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.WithdrawRecordContract;

import javax.inject.Inject;

/**
 * MVP 方案详情
 */
@ActivityScope
public class SchemeInfoModel extends BaseModel implements WithdrawRecordContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SchemeInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls the base cleanup before clearing the two injected fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

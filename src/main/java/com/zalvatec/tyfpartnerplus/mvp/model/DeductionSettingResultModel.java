/*
 * Serves DeductionSettingResultContract.Model with lifecycle handling only. It makes no requests,
 * takes the repository manager through its constructor, and gets Gson and Application by field
 * injection after construction. onDestroy clears those two fields after the base class teardown.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.DeductionSettingResultContract;

import javax.inject.Inject;

@ActivityScope
public class DeductionSettingResultModel extends BaseModel implements DeductionSettingResultContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public DeductionSettingResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

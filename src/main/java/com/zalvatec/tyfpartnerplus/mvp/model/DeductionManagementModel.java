/*
 * Implements DeductionManagementContract.Model with no request methods. The repository manager
 * arrives through the constructor and Gson and Application through Dagger field injection, and
 * onDestroy nulls both fields after BaseModel has torn itself down.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.DeductionManagementContract;

import javax.inject.Inject;

@ActivityScope
public class DeductionManagementModel extends BaseModel implements DeductionManagementContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public DeductionManagementModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}

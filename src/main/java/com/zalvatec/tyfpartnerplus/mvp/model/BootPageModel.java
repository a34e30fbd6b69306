/*
 * Carries no request methods: the constructor passes the repository manager to BaseModel, Dagger
 * then injects Gson and Application, and onDestroy nulls both after the base cleanup.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.QueuedFlowContract;

import javax.inject.Inject;

@ActivityScope
public class BootPageModel extends BaseModel implements QueuedFlowContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public BootPageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson=null;
        this.application=null;

    }
}

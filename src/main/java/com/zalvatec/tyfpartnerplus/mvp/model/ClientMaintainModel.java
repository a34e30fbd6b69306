/*
 * Backs an UnusedFlowContract screen with no requests. Dagger fills its Gson and Application
 * fields after the constructor runs, and onDestroy sets them back to null once the base teardown
 * finishes.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.UnusedFlowContract;

import javax.inject.Inject;

@ActivityScope
public class ClientMaintainModel extends BaseModel implements UnusedFlowContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ClientMaintainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

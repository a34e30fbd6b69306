/*
 * Implements IdleFlowContract.Model with no request methods. Its only state is the Gson and
 * Application passed to the constructor, and onDestroy releases both after the base teardown,
 * leaving them null for the rest of the object's life.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.IdleFlowContract;

import javax.inject.Inject;

@ActivityScope
public class ChangeOrderRecordListModel extends BaseModel implements IdleFlowContract.Model {

    private Gson gson;
    private Application application;

    @Inject
    public ChangeOrderRecordListModel(IRepositoryManager repositoryManager, Gson gson, Application mApplication) {
        super(repositoryManager);
        this.gson = gson;
        this.application = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

/*
 * Model with no request methods. Gson and Application are injected into the fields after the
 * constructor runs and cleared in onDestroy.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.ShareContract;

import javax.inject.Inject;

@ActivityScope
public class ServiceAreaModel extends BaseModel implements ShareContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject public ServiceAreaModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup comes first, and afterwards both fields are null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

/*
 * Model with no request methods for its screen. It only holds Gson and Application, which Dagger
 * injects into the fields after construction and onDestroy clears.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.ProfileContract;

import javax.inject.Inject;

@ActivityScope
public class RateChangeModel extends BaseModel implements ProfileContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public RateChangeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Leaves both fields null after cleanup, so nothing may use them later.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

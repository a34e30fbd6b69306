/*
 * Model without request methods. It keeps the constructor-injected Gson and Application and
 * releases them in onDestroy.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.SecurityContract;

import javax.inject.Inject;

@ActivityScope
public class ScanModel extends BaseModel implements SecurityContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public ScanModel(IRepositoryManager repositoryManager, Gson gson, Application app) {
        super(repositoryManager);
        this.gson = gson;
        this.application = app;
    }

    /**
     * BaseModel's cleanup runs first, then both references are set to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}

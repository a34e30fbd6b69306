/*
 * Provides ClientVisitPageContract.Model with only lifecycle handling. The repository manager
 * comes through the constructor, Gson and Application come through field injection, and onDestroy
 * drops both fields once BaseModel's own teardown has run.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.ClientVisitPageContract;

import javax.inject.Inject;

@ActivityScope
public class ClientVisitPageModel extends BaseModel implements ClientVisitPageContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ClientVisitPageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


}

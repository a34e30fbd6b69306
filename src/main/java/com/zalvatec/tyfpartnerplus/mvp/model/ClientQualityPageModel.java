/*
 * Fulfils ClientQualityPageContract.Model with no request methods. Dagger sets its Gson and
 * Application fields by field injection after the constructor runs, and onDestroy resets them to
 * null once the base class has torn down.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.ClientQualityPageContract;

import javax.inject.Inject;

@ActivityScope
public class ClientQualityPageModel extends BaseModel implements ClientQualityPageContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ClientQualityPageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

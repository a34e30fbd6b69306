/*
 * Holds the injected Gson and Application for its contract and releases them on destroy, without
 * making any requests.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.PermissionContract;

import javax.inject.Inject;

@ActivityScope
public class MachineScanCodeModel extends BaseModel implements PermissionContract.PermissionModel {
    private Gson gson;
    private Application application;

    @Inject
    public MachineScanCodeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        // The base class is destroyed first, and then both references are cleared so this model no
        // longer holds the Application.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

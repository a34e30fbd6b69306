/*
 * Activity-scoped model with no requests of its own; it only holds field-injected Gson and
 * Application references and clears them in onDestroy after base teardown.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.EmptyContract;

import javax.inject.Inject;

@ActivityScope
public class NewAgentOpenDetailModel extends BaseModel implements EmptyContract.EmptyModel {
    @Inject
    Gson gson;
    @Inject
    Application application;

    /**
     * Just hands the repository manager to the base class.
     */
    @Inject
    public NewAgentOpenDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

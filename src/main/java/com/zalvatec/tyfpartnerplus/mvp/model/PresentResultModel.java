/*
 * Model with no request methods. It only holds Gson and Application, which Dagger injects into the
 * fields after construction and onDestroy sets back to null.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.HelpContract;

import javax.inject.Inject;

/**
 * MVP 提现结果
 */
@ActivityScope
public class PresentResultModel extends BaseModel implements HelpContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public PresentResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs BaseModel's cleanup first, then drops both references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

/*
 * Data-layer model for one activity scope without request methods. Its constructor takes only the
 * repository manager, and Dagger fills Gson and Application afterwards; both are nulled in
 * onDestroy.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.FeedbackContract;

import javax.inject.Inject;

@ActivityScope
public class PerformanceTrendModel extends BaseModel implements FeedbackContract.Model {
    @Inject
    public PerformanceTrendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

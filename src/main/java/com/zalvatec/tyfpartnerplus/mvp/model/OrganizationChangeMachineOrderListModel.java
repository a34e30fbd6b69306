/*
 * Data-layer model for one activity scope. It holds the injected repository manager, Gson and
 * Application and adds no request methods. onDestroy releases the two extra references after the
 * base cleanup.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.DetailContract;

import javax.inject.Inject;

@ActivityScope
public class OrganizationChangeMachineOrderListModel extends BaseModel implements DetailContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public OrganizationChangeMachineOrderListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        // The base cleanup must run before the fields are nulled, so this model drops its
        // Application reference only after BaseModel has finished its own teardown.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

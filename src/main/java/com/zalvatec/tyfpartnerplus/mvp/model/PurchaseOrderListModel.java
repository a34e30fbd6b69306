/*
 * Model for the purchase order list screen with no request methods. It only keeps the
 * constructor-injected Gson and Application until onDestroy clears them.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.PurchaseOrderListActivityContract;

import javax.inject.Inject;

@ActivityScope
public class PurchaseOrderListModel extends BaseModel implements PurchaseOrderListActivityContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public PurchaseOrderListModel(IRepositoryManager repositoryManager, Gson gson, Application app) {
        super(repositoryManager);
        this.gson = gson;
        this.application = app;
    }

    /**
     * Runs BaseModel's own cleanup before nulling the fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

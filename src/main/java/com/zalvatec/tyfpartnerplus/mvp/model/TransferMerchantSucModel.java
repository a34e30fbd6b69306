/*
 * Makes no requests of its own: it meets ReservedFlowContract.Model with just the repository
 * manager, field-injected Gson and Application, and an onDestroy that clears them.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.ReservedFlowContract;

import javax.inject.Inject;

@ActivityScope
public class TransferMerchantSucModel extends BaseModel implements ReservedFlowContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public TransferMerchantSucModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Lets the base class finish its cleanup before dropping both references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}

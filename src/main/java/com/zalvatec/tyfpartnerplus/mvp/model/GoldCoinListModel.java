/*
 * Holds only lifecycle state for the gold coin list screen. It makes no requests and keeps the
 * injected Gson and Application until onDestroy clears them. Paged list requests go through
 * GoldCoinListPageModel under the same contract.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.GoldCoinListContract;

import javax.inject.Inject;

@ActivityScope
public class GoldCoinListModel extends BaseModel implements GoldCoinListContract.GoldCoinListModel {

    private Gson gson;
    private Application application;

    @Inject
    public GoldCoinListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;

    }
}

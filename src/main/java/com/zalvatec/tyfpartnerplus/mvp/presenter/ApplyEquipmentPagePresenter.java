/*
 * Holds the injected helpers for a screen backed by SkippedFlowContract and issues no requests of
 * its own. The constructor passes only the model and view to BasePresenter; Dagger fills the four
 * @Inject fields after construction, and onDestroy clears them.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.mvp.contract.SkippedFlowContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ApplyEquipmentPagePresenter extends BasePresenter<SkippedFlowContract.Model,SkippedFlowContract.View> {
	@Inject
    RxErrorHandler errorHandler;
	@Inject
    Application application;
	@Inject
    ImageLoader mImageLoader;
	@Inject
    AppManager appManager;

	@Inject
	public ApplyEquipmentPagePresenter(SkippedFlowContract.Model model, SkippedFlowContract.View rootView){
		super(model,rootView);
	}

	/**
	 * After super.onDestroy(), the field-injected helpers are dropped.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
		this.appManager = null;
		this.mImageLoader = null;
		this.application = null;
	}
}

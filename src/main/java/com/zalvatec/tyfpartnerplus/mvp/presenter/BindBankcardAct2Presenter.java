/*
 * Submits a bank card binding made of a user name, card number, bank number and id card number
 * through the model's submitChange, and reports the outcome to the view. The request runs on the
 * io scheduler and its reply is handled on the main thread.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.mvp.contract.ChangeSubmitContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class BindBankcardAct2Presenter extends BasePresenter<ChangeSubmitContract.Model,ChangeSubmitContract.View> {

	/**
	 * These fields are both field-injected and set in the constructor; errorHandler is the one the
	 * request uses.
	 */
	@Inject
    RxErrorHandler errorHandler;
	@Inject
    Application application;
	@Inject
    ImageLoader mImageLoader;
	@Inject
    AppManager appManager;
	
	@Inject
	public BindBankcardAct2Presenter(ChangeSubmitContract.Model model, ChangeSubmitContract.View rootView
		, RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager){
		super(model,rootView);
		this.errorHandler = errorHandler;
		this.application = application;
		this.mImageLoader = imageLoader;
		this.appManager = appManager;
	}

	/**
	 * All four strings are passed on unchanged; this method does no validation of its own.
	 */
	public void bindBankcard(String userName, String cardNo, String bankNo, String idCard) {
		mRootView.a_();
		mModel
				.submitChange(userName, cardNo, bankNo, idCard)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ErrorHandleSubscriber(errorHandler) {
					@Override
					public void onNext(Object value) {
						BaseJson result = (BaseJson) value;
						handleResult(result);
					}

					public void handleResult(BaseJson result) {
						if (mRootView == null) {
							return;
						}
						mRootView.hideLoading();
						// Both calls run for every reply: the server's rtnInfo is shown whether or
						// not the request succeeded, and isSuccess() decides only the flag passed
						// to showSubmitResult.
						mRootView.showMessage(result.getRtnInfo());
						mRootView.showSubmitResult(result.isSuccess());
					}
				});
	}
	/**
	 * After super.onDestroy(), the injected helpers are dropped so this presenter no longer references
	 * them.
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

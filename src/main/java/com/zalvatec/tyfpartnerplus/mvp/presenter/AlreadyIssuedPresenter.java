/*
 * Loads one page of machines filtered by key, date range and state, and shows them with
 * showMyMachines. The request goes through the model's bindMachine on the io scheduler and is
 * handled on the main thread. A successful reply is parsed as a top-level array of MyMachineBean,
 * and a failed one shows its rtnInfo.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.MachineBindContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.MyMachineBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class AlreadyIssuedPresenter extends BasePresenter<MachineBindContract.Model,MachineBindContract.View> {

	@Inject
    RxErrorHandler errorHandler;
	@Inject
    Application application;
	@Inject
    ImageLoader mImageLoader;
	@Inject
    AppManager appManager;
	
	@Inject
	public AlreadyIssuedPresenter(MachineBindContract.Model model, MachineBindContract.View rootView
		, RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager){
		super(model,rootView);
		this.errorHandler = errorHandler;
		this.application = application;
		this.mImageLoader = imageLoader;
		this.appManager = appManager;
	}

	/**
	 * 获取机具列表数据
	 */
	public void loadIssuedMachines(String page, String key, String beginDate, String endDate, String state){
        // page arrives as a string and is passed through as given. a_() is called before the
        // request, and hideLoading runs inside the reply handler, before the success check.
        mRootView.a_();
		mModel.bindMachine(page,key,beginDate,endDate,state)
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
                        if (result.isSuccess()) {
                            try {
                                // A JSONException here is only printed, so the view receives
                                // neither a list nor a message.
                                List<MyMachineBean> list = JsonUtils.parseBaseJsonArray(result, new TypeToken<List<MyMachineBean>>(){});
                                if (mRootView!=null){
                                    mRootView.showMyMachines(list);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();

                            }
                        } else {
                            if (mRootView!=null)
                            mRootView.showMessage(result.getRtnInfo());
                        }
                    }
                });
	}
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
		this.appManager = null;
		this.mImageLoader = null;
		this.application = null;
	}
}

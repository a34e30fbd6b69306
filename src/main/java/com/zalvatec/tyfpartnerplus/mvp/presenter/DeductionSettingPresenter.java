/*
 * Sends deduction settings for a set of machines to the server and reports the outcome to the
 * view. Both save methods join the machine ids into one comma-separated string and call
 * mRootView.a_(). They then send the request on the io scheduler and handle the reply on the main
 * thread. Each reply hides loading, shows rtnInfo and calls handleResult with the success flag.
 * saveDeductionSetting passes an empty id, while saveDeductionValue passes an id taken from the
 * response data.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.mvp.contract.DeductionSettingContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 代扣设置
 * DeductionSettingPresenter
 */

@ActivityScope
public class DeductionSettingPresenter extends BasePresenter<DeductionSettingContract.Model, DeductionSettingContract.DeductionSettingView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    @Inject
    com.jess.arms.integration.AppManager mAppManager;

    @Inject
    public DeductionSettingPresenter(DeductionSettingContract.Model model, DeductionSettingContract.DeductionSettingView rootView,
                                     RxErrorHandler handler, Application application, com.jess.arms.http.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }



    public void saveDeductionSetting(List<String> machineIds, int deductionType, String deductionValue) {
        // The ids are joined with a comma after each one, so ["12","34"] becomes "12,34," and the
        // trailing comma is then cut to give "12,34". An empty list yields "" and skips the trim.
        // machineIds must not be null, since the for-each loop would throw.
        StringBuffer sb = new StringBuffer();
        for (String strId : machineIds) {
            sb.append(strId + ",");
        }
        String machineIdsStr = sb.toString();
        if (machineIdsStr.endsWith(",")) {
            machineIdsStr = machineIdsStr.substring(0, machineIdsStr.length() - 1);
        }

        // mRootView must be non-null when this method is called, because a_() is invoked on it
        // with no check, before the request is built.
        mRootView.a_();
        mModel.updateChargeFlag(machineIdsStr, deductionType, deductionValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(this.mErrorHandler) {
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    public void handleResponse(BaseJson baseJson) {
                        // Success and failure share one path: the view always gets rtnInfo and the
                        // isSuccess flag. The empty string means there is no result id for this
                        // request.
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                        mRootView.showMessage(baseJson.getRtnInfo());
                        mRootView.handleResult(baseJson.isSuccess(),"");
                    }
                });
    }

    public void saveDeductionValue(List<String> machineIds, String deductionValue) {
        StringBuffer sb = new StringBuffer();
        for (String strId : machineIds) {
            sb.append(strId + ",");
        }
        String machineIdsStr = sb.toString();
        if (machineIdsStr.endsWith(",")) {
            machineIdsStr = machineIdsStr.substring(0, machineIdsStr.length() - 1);
        }
        mRootView.a_();
        // The ids are joined the same way as in saveDeductionSetting. getBackMachines gets the
        // joined ids and the value, with no deduction type.
        mModel.getBackMachines(machineIdsStr,deductionValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(this.mErrorHandler) {
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    public void handleResponse(BaseJson baseJson) {
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                        // resultId comes from the response data. A numeric value is cut to its
                        // integer part, so 57.0 and 57.9 both give "57". A value that is not a
                        // number makes Double.valueOf throw, and its raw text is used instead.
                        // Null data leaves resultId empty.
                        String resultId = "";
                        if (baseJson.getData()!=null){
                            try {
                                resultId+=Double.valueOf(baseJson.getData().toString()).intValue();
                            }catch (Exception e){
                                resultId=baseJson.getData().toString();
                            }
                        }
                        mRootView.showMessage(baseJson.getRtnInfo());
                        mRootView.handleResult(baseJson.isSuccess(),resultId);
                    }
                });
    }
}

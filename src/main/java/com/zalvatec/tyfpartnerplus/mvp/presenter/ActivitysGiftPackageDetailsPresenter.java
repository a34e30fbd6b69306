/*
 * Loads a gift package's details by subject code and place number. A successful response passes
 * the parsed bean to the view; otherwise the server's message is shown. The helpers come through
 * the constructor and are also marked for field injection. All four are set to null on destroy.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.base.BaseJsonParser;
import com.zalvatec.tyfpartnerplus.mvp.contract.GiftPackageContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.GiftPackageDetailsBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class ActivitysGiftPackageDetailsPresenter extends BasePresenter<GiftPackageContract.Model, GiftPackageContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    private int pageNumber;

    @Inject
    public ActivitysGiftPackageDetailsPresenter(GiftPackageContract.Model model, GiftPackageContract.View rootView, RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadGiftPackageDetails(String subjectCode, String placeNo) {
        // Failures in the stream itself go to errorHandler, and this code does not tell the view
        // about them.
        mModel.queryGiftPackage(subjectCode, placeNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleGiftPackage(baseJson);
                    }

                    public void handleGiftPackage(BaseJson baseJson) {
                        // A response that arrives when mRootView is null is dropped.
                        if (mRootView == null) {
                            return;
                        }
                        if (baseJson.isSuccess()) {
                            // Starts as null, so when parsing throws JSONException,
                            // showGiftPackage is still called, with null. The view must accept a
                            // null bean.
                            GiftPackageDetailsBean bean = null;
                            try {
                                bean = BaseJsonParser.parseObject(baseJson, GiftPackageDetailsBean.class);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            mRootView.showGiftPackage(bean);
                        } else {
                            // Non-success responses show the server's rtnInfo text.
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
}

/*
 * Backs a screen that lists activities and shows a gift package's details. loadActivityList calls
 * receiveGiftPackage and passes the array under "list" to showActivities. loadGiftPackageDetails
 * calls loadActivities and passes a parsed bean to showGiftPackageDetails. Both requests run on
 * the io scheduler and deliver on the main thread, and stream errors go to errorHandler. onDestroy
 * clears the four injected helpers.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.base.BaseJsonParser;
import com.zalvatec.tyfpartnerplus.mvp.contract.ActivitysListContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ActivitysListBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.GiftPackageDetailsBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

/**
 * Scoped to the activity, so one instance serves each activity component.
 */
@ActivityScope
public class ActivitysListPresenter extends BasePresenter<ActivitysListContract.Model, ActivitysListContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    private int pageIndex;

    @Inject
    public ActivitysListPresenter(ActivitysListContract.Model model, ActivitysListContract.View rootView, RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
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

    public void loadActivityList(String subjectCode, String placeNo, String groupName) {
        // The matching mRootView.c() runs only when a response arrives while the view is attached.
        // A stream error or a detached view skips it.
        mRootView.a_();
        mModel.receiveGiftPackage(subjectCode, placeNo, groupName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleActivityList(baseJson);
                    }

                    public void handleActivityList(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.c();
                        // A non-success response is ignored and shows no message, unlike
                        // loadGiftPackageDetails below.
                        if (baseJson.isSuccess()) {
                            try {
                                // The anonymous TypeToken keeps the generic element type
                                // ActivitysListBean for the parser.
                                List<ActivitysListBean> list = BaseJsonParser.parseList(baseJson, "list", new TypeToken<List<ActivitysListBean>>() {
                                });
                                mRootView.showActivities(list);
                            } catch (JSONException e) {
                                // If parsing fails, showActivities is never called and the view
                                // keeps its previous list.
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    public void loadGiftPackageDetails(String subjectCode, String placeNo) {
        // Despite the method's name, this uses the model's loadActivities, and the result is
        // parsed as a GiftPackageDetailsBean.
        mModel.loadActivities(subjectCode, placeNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleGiftPackage(baseJson);
                    }

                    public void handleGiftPackage(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        if (baseJson.isSuccess()) {
                            // Stays null when parsing throws, so showGiftPackageDetails can
                            // receive null.
                            GiftPackageDetailsBean bean = null;
                            try {
                                bean = BaseJsonParser.parseObject(baseJson, GiftPackageDetailsBean.class);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            mRootView.showGiftPackageDetails(bean);
                        } else {
                            // Non-success responses show the server's rtnInfo text.
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
}

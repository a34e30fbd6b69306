/*
 * Loads the reward activities of a given type and hands them to the view as a typed list. The
 * request runs on the IO scheduler and its result is observed on the main thread. A failed result
 * or a request error gives the view an empty list rather than null. The data is parsed out of a
 * generic BaseJson with a Gson TypeToken.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.RewardActivityContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.RewardActivitysListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class RewardActivityListPresenter extends BasePresenter<RewardActivityContract.Model, RewardActivityContract.View> {

    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    @Inject
    public RewardActivityListPresenter(RewardActivityContract.Model model, RewardActivityContract.View rootView, RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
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


    /**
     * The type value is passed unchanged to queryRewardActivity, and a loading indicator is shown
     * before the request.
     */
    public void fetchRewardActivities(String type) {
        mRootView.showLoading();
        mModel.queryRewardActivity(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson result) {
                        onRewardActivitiesResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super sends the throwable to the RxErrorHandler. The empty list then
                        // lets the view replace any stale content.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.showRewardActivities(new ArrayList<RewardActivitysListBean>());
                        }
                    }

                    public void onRewardActivitiesResult(BaseJson result) {
                        if (mRootView == null) {
                            return;
                        }

                        mRootView.hideLoading();
                        if (result.isSuccess()) {
                            List<RewardActivitysListBean> list = null;
                            try {
                                // A TypeToken subclass keeps the List<RewardActivitysListBean>
                                // element type at runtime for parsing. If a JSONException occurs,
                                // the view is not updated.
                                list = JsonUtils.parseBaseJsonArray(result, new TypeToken<List<RewardActivitysListBean>>() {
                                });
                                mRootView.showRewardActivities(list);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(result.getRtnInfo());
                            // A failed result shows the server message and then an empty list,
                            // matching the error path.
                            mRootView.showRewardActivities(new ArrayList<RewardActivitysListBean>());
                        }
                    }
                });
    }
}

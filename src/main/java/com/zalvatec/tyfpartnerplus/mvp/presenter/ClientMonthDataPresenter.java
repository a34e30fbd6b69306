/*
 * Fetches one page of monthly records from the MonthRecordContract model and hands the parsed
 * Getgryjmonth list to the view. The request runs on the io scheduler and results arrive on the
 * main thread. Success delivers the list. A non-success response or a JSON parse failure shows
 * rtnInfo and then calls showEmpty. Stream errors are left to ErrorHandleSubscriber and
 * mErrorHandler alone, so the view gets no showEmpty call for a network failure.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.MonthRecordContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.Getgryjmonth;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

/**
 * Loads pages of monthly records into MonthRecordContract.View. No loading indicator is shown.
 */
@ActivityScope
public class ClientMonthDataPresenter
        extends BasePresenter<MonthRecordContract.Model, MonthRecordContract.View> {
    /**
     * Set by member injection after construction; mErrorHandler receives every stream error from
     * loadMonthData.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ClientMonthDataPresenter(MonthRecordContract.Model model, MonthRecordContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * pageIndex and pageSize go to the model unchanged; loadMonthData(1, 12) requests page 1 with
     * 12 rows.
     */
    public void loadMonthData(int pageIndex, int pageSize) {
        // Empty doOnSubscribe and doOnTerminate hooks mean the presenter shows no loading state
        // for this request.
        mModel.fetchMonthRecords(pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleMonthDataResult(baseJson);
                    }

                    private void handleMonthDataResult(BaseJson baseJson) {
                        // No view call is made when mRootView is null.
                        if (mRootView == null) {
                            return;
                        }
                        if (baseJson.isSuccess()) {
                            try {
                                // Parses the response's data array into the typed list. A
                                // JSONException is printed and handled as a non-success response.
                                List<Getgryjmonth> getgryjmonth = JsonUtils.parseBaseJsonArray(baseJson, new TypeToken<List<Getgryjmonth>>() {
                                });
                                mRootView.showMonthRecords(getgryjmonth);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                mRootView.showMessage(baseJson.getRtnInfo());
                                // showEmpty follows the message so the view also switches to its
                                // empty state when no list can be shown.
                                mRootView.showEmpty();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                            mRootView.showEmpty();
                        }
                    }


                });
    }

}

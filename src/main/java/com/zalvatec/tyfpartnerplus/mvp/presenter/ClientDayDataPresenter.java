/*
 * Fetches one page of daily records from the DailyRecordContract model and hands the parsed
 * Gryjday list to the view. The request runs on the io scheduler and results arrive on the main
 * thread. Success delivers the list. A non-success response or a JSON parse failure shows rtnInfo
 * and calls hideLoadingDialog. A stream error first goes to the RxErrorHandler and then calls
 * showDailyRecords with null, so the view must accept a null list.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.DailyRecordContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.Gryjday;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

/**
 * Loads pages of daily records into DailyRecordContract.View. No loading indicator is shown.
 */
@ActivityScope
public class ClientDayDataPresenter
        extends BasePresenter<DailyRecordContract.Model, DailyRecordContract.View> {
    /**
     * Set by member injection after construction; mErrorHandler is the handler every subscriber in
     * this class reports to.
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
    public ClientDayDataPresenter(DailyRecordContract.Model model, DailyRecordContract.View rootView) {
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
     * pageIndex and pageSize are forwarded unchanged with no checks; for example loadDayData(2,
     * 10) asks the model for page 2 with 10 rows.
     */
    public void loadDayData(int pageIndex, int pageSize) {
        // The doOnSubscribe and doOnTerminate hooks are empty, so any loading state belongs to the
        // view.
        mModel.fetchDailyRecords(pageIndex, pageSize)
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
                        handleDayDataResult(baseJson);
                    }


                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the throwable to mErrorHandler before the view is
                        // told there is no data.
                        super.onError(t);
                        if (mRootView != null) {
                            // A null list here marks a failed request, unlike the parse-failure
                            // path, which shows a message instead.
                            mRootView.showDailyRecords(null);
                        }
                    }

                    private void handleDayDataResult(BaseJson baseJson) {
                        // Returns without touching the view when mRootView is null.
                        if (mRootView == null) {
                            return;
                        }
                        if (baseJson.isSuccess()) {
                            try {
                                // Parses the response's data array into the typed list. A
                                // JSONException is printed and handled as a non-success response.
                                List<Gryjday> personalCommissionDays = JsonUtils.parseBaseJsonArray(baseJson, new TypeToken<List<Gryjday>>() {
                                });
                                mRootView.showDailyRecords(personalCommissionDays);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                mRootView.showMessage(baseJson.getRtnInfo());
                                mRootView.hideLoadingDialog();
                            }
                        } else {
                            // A non-success response shows the message and also hides the view's
                            // loading state.
                            mRootView.showMessage(baseJson.getRtnInfo());
                            mRootView.hideLoadingDialog();
                        }
                    }



                });
    }
}

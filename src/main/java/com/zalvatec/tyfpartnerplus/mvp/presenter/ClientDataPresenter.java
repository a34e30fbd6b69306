/*
 * Requests partner survey data from the SurveyContract model and delivers the parsed
 * PartnerSurveyDataBean to the view. loadSurveyData runs the request off the main thread, switches
 * back to the main thread for results, and brackets the request with showLoading and hideLoading.
 * A successful response is turned into the bean. A non-success response or a parse failure is
 * reported through showMessage with the server's rtnInfo, and stream errors go to the injected
 * RxErrorHandler.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.SurveyContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.PartnerSurveyDataBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads partner survey data into SurveyContract.View and shows a loading indicator while the
 * request is open.
 */
@ActivityScope
public class ClientDataPresenter extends BasePresenter<SurveyContract.Model, SurveyContract.View> {
    /**
     * These fields are filled by member injection after the constructor returns, so they are still
     * null while the constructor body runs.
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
    public ClientDataPresenter(SurveyContract.Model model, SurveyContract.View rootView) {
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

    public void loadSurveyData() {
        // The subscribeOn nearest the source decides where the request is made, so the call runs
        // on the io scheduler. observeOn then moves results and the terminate callback to the main
        // thread, so hideLoading runs there whether the stream completes or errors.
        mModel.fetchSurveyData().subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson resultData) {
                        handleSurveyData(resultData);
                    }

                    private void handleSurveyData(BaseJson resultData) {
                        // Skips every view call when mRootView is null, so a late response does
                        // nothing.
                        if (mRootView == null) {
                            return;
                        }

                        if (resultData.isSuccess()) {
                            try {
                                // The untyped data is serialised back to JSON and parsed into the
                                // typed bean. A parse failure shows rtnInfo, as a non-success
                                // response does.
                                PartnerSurveyDataBean partnerSurveyDataBean = JsonUtils.parseObject(JsonUtils.toJson(resultData.getData()), PartnerSurveyDataBean.class);
                                mRootView.showSurveyData(partnerSurveyDataBean);
                            } catch (Exception e) {
                                e.printStackTrace();
                                mRootView.showMessage(resultData.getRtnInfo());
                            }
                        } else {
                            mRootView.showMessage(resultData.getRtnInfo());
                        }
                    }

                });
    }
}

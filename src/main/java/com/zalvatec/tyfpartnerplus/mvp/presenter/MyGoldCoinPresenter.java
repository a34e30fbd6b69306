/*
 * Fetches the user's gold-coin figures through the statistics model and pushes them to the view.
 * requestGoldBalance reads one amount from the summary call, and requestGoldDetails reads two
 * numbers from the statistics call's data. Both run the call on the io scheduler and handle it on
 * the main thread. Errors go to rxErrorHandler through ErrorHandleSubscriber, and a response is
 * dropped when mRootView is null. The four dependencies are field-injected and cleared in
 * onDestroy, so requests must start before then.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.StatisticsContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

/**
 * 描    述： 我的金币
 */

@ActivityScope
public class MyGoldCoinPresenter extends BasePresenter<StatisticsContract.StatisticsModel, StatisticsContract.StatisticsView> {

    /**
     * Dagger fills this field after the constructor returns, so it is still null inside the
     * constructor. It is handed to each request's ErrorHandleSubscriber when the request starts.
     */
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public MyGoldCoinPresenter(StatisticsContract.StatisticsModel model, StatisticsContract.StatisticsView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // This is cleared after the base teardown, so a request started after this point would
        // pass a null handler to ErrorHandleSubscriber.
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 获取我的金币信息
     */
    public void requestGoldBalance() {

        // The subscriber is raw, so onNext receives Object and casts it, which means the summary
        // stream must emit BaseJson.
        mModel.fetchSummary()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(rxErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseJson) o);
                    }

                    public void handleResult(BaseJson resultJson) {
                        if (mRootView == null) {
                            return;
                        }

                        //请求成功
                        if (resultJson.isSuccess()) {
                            if (resultJson.getData() == null) {
                                // A successful response with no data is shown as zero rather than
                                // treated as an error.
                                mRootView.showAmount(0.00);
                            } else {
                                // The cast requires the data to arrive as a Double; for example,
                                // 12.5 is shown as 12.5.
                                Double money = (Double) resultJson.getData(); //那就是成功
                                mRootView.showAmount(money.doubleValue());
                            }
                        } else {
                            mRootView.showMessage(resultJson.getRtnInfo());
                        }

                    }
                });
    }


    public void requestGoldDetails() {

        mModel.fetchStatistics()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(rxErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseJson) o);
                    }

                    public void handleResult(BaseJson resultJson) {
                        if (mRootView == null) {
                            return;
                        }

                        //请求成功
                        if (resultJson.isSuccess()) {
                            // The data is turned back into a JSON string so that single keys can
                            // be read out of it by name.
                            String parseJsonStr = JsonUtils.toJson(resultJson.getData());
                            try {
                                // Each cast unboxes, so both values must come back as Double; the
                                // flexible amount is passed to the view first and the total
                                // second.
                                double flexibleGold = (double) JsonUtils.getValue(parseJsonStr, "flexibleGold");
                                double myGold = (double) JsonUtils.getValue(parseJsonStr, "myGold");

                                mRootView.showRange(flexibleGold, myGold);

                            } catch (JSONException e) {
                                // On a parse failure the exception is only printed, and the view
                                // gets neither the range nor a message.
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(resultJson.getRtnInfo());
                        }

                    }
                });
    }
}

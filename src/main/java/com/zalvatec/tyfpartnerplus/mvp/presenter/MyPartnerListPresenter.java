/*
 * Loads one page of partners that match a keyword and two optional filters. It hands the parsed
 * list, a recommend count and the page number to the view. The model call runs on the io
 * scheduler, the result is handled on the main thread, and errors go through rxErrorHandler. On
 * success the data array is parsed into MyPartnerListBean objects, and the count is read from the
 * response's expand data. Dependencies come in through the constructor and are cleared in
 * onDestroy.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.PartnerListContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.MyPartnerListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

/**
 * 描    述：T伙伴列表
 */

@ActivityScope
public class MyPartnerListPresenter extends BasePresenter<PartnerListContract.PartnerListModel, PartnerListContract.PartnerListView> {
    /**
     * Handed to the ErrorHandleSubscriber of each request; after onDestroy it is null.
     */
    private RxErrorHandler rxErrorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    @Inject
    public MyPartnerListPresenter(PartnerListContract.PartnerListModel model, PartnerListContract.PartnerListView rootView, RxErrorHandler rxErrorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 加载list数据
     */
    public void loadPartnerList(String keyWords, Integer recommendType, Integer activeType, int pageNum, int pageSize) {

        mModel.queryPartnerList(keyWords, recommendType, activeType, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResult(baseJson);
                    }

                    public void handleResult(BaseJson result) {
                        if (mRootView == null) {
                            return;
                        }


                        if (result.isSuccess()) {
                            try {
                                // The TypeToken carries the generic element type, so the array in
                                // the response data is parsed into MyPartnerListBean items.
                                List<MyPartnerListBean> myPartnerSurveyListBeans = JsonUtils.parseBaseJsonArray(result,new TypeToken<List<MyPartnerListBean>>() {});

                                // The count is read from expandData, not from data. getInteger
                                // returns an Integer, which is unboxed into the int.
                                int recommendCount = JSON.parseObject(JsonUtils.parseMap(result.getExpandData()))
                                        .getInteger("recommendCount");

                                // The int is concatenated into a string, so for example 7 becomes
                                // "7". The second argument is always the literal "1".
                                mRootView.showPartnerListPage(myPartnerSurveyListBeans,"1", "" + recommendCount, pageNum);
                            } catch (JSONException e) {
                                // A JSONException is logged, and the server's message is shown as
                                // for a failed response.
                                e.printStackTrace();
                                mRootView.showMessage(result.getRtnInfo());
                            }



                        } else {
                            mRootView.showMessage(result.getRtnInfo());
                        }
                    }
                });
    }
}

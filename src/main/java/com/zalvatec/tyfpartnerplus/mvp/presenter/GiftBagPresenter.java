/*
 * Loads the gift-bag list for a service type and status string, then hands the rows under the
 * "list" key of the reply to the view. The model performs the request on an IO thread and the
 * reply is handled on the main thread. Collaborators come from the constructor and are nulled in
 * onDestroy.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.base.BaseJsonParser;
import com.zalvatec.tyfpartnerplus.mvp.contract.GiftBagContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ActList;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class GiftBagPresenter extends BasePresenter<GiftBagContract.GiftBagModel, GiftBagContract.GiftBagView> {
    /**
     * Only errorHandler is used by the request below; the rest are held until onDestroy clears
     * them.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;


    @Inject
    public GiftBagPresenter(GiftBagContract.GiftBagModel model, GiftBagContract.GiftBagView rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager
    ) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }

    /**
     * 加载礼包列表
     *
     * @param serviceType
     * @param status
     */
    public void loadGiftBags(String serviceType, String status) {
        mModel.getGiftBag(serviceType, status).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseJson) o);
                    }

                    public void handleResult(BaseJson json) {
                        if (mRootView == null)
                            return;
                        // Hidden before checking success, so the indicator also closes on a failed
                        // reply; a failed reply shows no message, and a thrown error is left to
                        // RxErrorHandler.
                        mRootView.hideLoading();
                        if (json.isSuccess()) {
                            List<ActList> gift;
                            try {
                                // BaseJsonParser reads the array under "list" into ActList
                                // objects. If that throws JSONException, the stack trace is
                                // printed and showActivities is not called, so the view keeps its
                                // old contents.
                                gift = BaseJsonParser.parseList(json, "list", new TypeToken<List<ActList>>() {
                                });
                                mRootView.showActivities(gift);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                        }
                    }
                });
    }
}

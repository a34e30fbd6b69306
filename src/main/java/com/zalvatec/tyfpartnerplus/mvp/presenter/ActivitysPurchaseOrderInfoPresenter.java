/*
 * Drives a purchase-order detail screen through three requests, each keyed by the same trade
 * number string: loading the order, a call to the model's cancelPurchaseOrder, and a call to
 * payPurchaseOrder whose reply is read as a list of serial-number beans. Every request runs on the
 * RxJava io scheduler, and its reply is handled on the Android main thread by an
 * ErrorHandleSubscriber built from the injected RxErrorHandler. Each reply handler returns early
 * when mRootView is null, so a reply that arrives at that point never touches the view.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.base.BaseJsonParser;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.app.utils.ToastUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.ActivitysPurchaseOrderInfoContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ActivitysPurchaseOrderInfoBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.PosSnBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

/**
 * Presenter for one purchase order. Every request is keyed by the same trade number, and every
 * response is delivered to a ActivitysPurchaseOrderInfoContract view.
 */
public class ActivitysPurchaseOrderInfoPresenter extends BasePresenter<ActivitysPurchaseOrderInfoContract.Model, ActivitysPurchaseOrderInfoContract.View> {

    /**
     * These are held until onDestroy; errorHandler is the only one the requests use, as the
     * argument each ErrorHandleSubscriber is built with.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader mImageLoader;
    private AppManager appManager;

    /**
     * Dagger builds the presenter through this constructor; the model and view go to
     * BasePresenter, which exposes them as mModel and mRootView.
     */
    @Inject
    public ActivitysPurchaseOrderInfoPresenter(ActivitysPurchaseOrderInfoContract.Model model, ActivitysPurchaseOrderInfoContract.View rootView
            , RxErrorHandler errorHandler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.mImageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Requests the order for tradNo and hands the parsed bean to showPurchaseOrderInfo. The view's
     * a_() is called before the request, and hideLoading is called on both the reply path and the
     * error path.
     */
    public void loadOrderInfo(String tradNo) {
        mRootView.a_();
        mModel
                .fetchPurchaseOrderInfo(tradNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object value) {
                        // The cast assumes the model's observable emits BaseJson; any other value
                        // fails here.
                        BaseJson result = (BaseJson) value;
                        handleResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets RxErrorHandler process the throwable first; the null
                        // check then keeps hideLoading from running when mRootView is null.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }

                    public void handleResult(BaseJson result) {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                        // A successful reply is parsed into ActivitysPurchaseOrderInfoBean; a
                        // failed one never reaches the view and shows the server's rtnInfo text as
                        // a toast instead.
                        if (result.isSuccess()) {
                            try {
                                ActivitysPurchaseOrderInfoBean bean = BaseJsonParser.parseObject(result, ActivitysPurchaseOrderInfoBean.class);
                                mRootView.showPurchaseOrderInfo(bean);
                            } catch (JSONException e) {
                                // A parse failure is only printed, so the view gets neither an
                                // order nor a message.
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtils.showToast(result.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Sends tradNo to the model's cancelPurchaseOrder. The reply's rtnInfo is always shown as a
     * message, and showLoadingDialog follows only when the reply reports success.
     */
    public void confirmOrder(String tradNo) {
        mRootView.a_();
        mModel
                .cancelPurchaseOrder(tradNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object value) {
                        BaseJson result = (BaseJson) value;
                        handleResult(result);
                    }

                    public void handleResult(BaseJson result) {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                        mRootView.showMessage(result.getRtnInfo());
                        if (result.isSuccess()) {
                            mRootView.showLoadingDialog();
                        }
                    }
                });
    }


    /**
     * Sends tradNo to the model's payPurchaseOrder and turns the reply into a list of serial
     * strings for showOrderIds. Unlike the other two requests, it calls neither a_() nor
     * hideLoading.
     */
    public void loadPosSnList(String tradNo) {
        mModel.payPurchaseOrder(tradNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object value) {
                        BaseJson result = (BaseJson) value;
                        handleResult(result);
                    }

                    public void handleResult(BaseJson result) {
                        if (mRootView == null) {
                            return;
                        }
                        if (result.isSuccess()) {
                            try {
                                // A null list is reported with a fixed message and stops here.
                                // Otherwise each bean's getSn() is copied in order, so beans with
                                // sn "A", "B" and "A" give ["A", "B", "A"], with duplicates kept.
                                List<PosSnBean> list = JsonUtils.parseBaseJsonArray(result, new TypeToken<List<PosSnBean>>() {
                                });
                                if (list == null) {
                                    mRootView.showMessage("机具编号获取异常");
                                    return;
                                }

                                List<String> orderIds = new ArrayList<>();
                                for (PosSnBean bean : list) {
                                    orderIds.add(bean.getSn());
                                }

                                mRootView.showOrderIds(orderIds);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });

    }

    /**
     * After super.onDestroy(), the injected helpers are dropped so this presenter no longer references
     * them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.mImageLoader = null;
        this.application = null;
    }
}

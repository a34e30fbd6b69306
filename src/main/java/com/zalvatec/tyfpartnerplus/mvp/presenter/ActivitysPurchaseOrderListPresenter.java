/*
 * Loads purchase orders filtered by a keyword and a date range and passes them to the list view.
 * The request runs on the io scheduler and is handled on the main thread. The "list" field of a
 * successful reply is parsed into ActivitysPurchaseOrderListBean objects, while an error hands
 * null to showPurchaseOrders.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.base.BaseJsonParser;
import com.zalvatec.tyfpartnerplus.mvp.contract.PurchaseOrderListContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ActivitysPurchaseOrderListBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class ActivitysPurchaseOrderListPresenter extends BasePresenter<PurchaseOrderListContract.Model, PurchaseOrderListContract.View> {

    /**
     * These are held until onDestroy; errorHandler is the only one used, to build the subscriber.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader mImageLoader;
    private AppManager appManager;

    @Inject
    public ActivitysPurchaseOrderListPresenter(PurchaseOrderListContract.Model model, PurchaseOrderListContract.View rootView
            , RxErrorHandler errorHandler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.mImageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * An empty keyword is turned into null before the call, so "" and null reach the model the
     * same way; beginDate and endDate pass through unchanged, even when empty.
     */
    public void loadOrderList(String keyword, String beginDate, String endDate) {
        if (TextUtils.isEmpty(keyword)) {
            keyword = null;
        }

        mModel
                .fetchPurchaseOrders(keyword, beginDate, endDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object value) {
                        BaseJson result = (BaseJson) value;
                        handleResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Once RxErrorHandler has processed the throwable, the view receives null
                        // instead of a list, so showPurchaseOrders has to accept null.
                        super.onError(t);
                        mRootView.showPurchaseOrders(null);
                    }

                    public void handleResult(BaseJson result) {

                        if (mRootView == null) {
                            return;
                        }
                        // A failed reply changes nothing on the view, and a JSONException while
                        // reading the array is only printed; in both cases showPurchaseOrders is
                        // not called.
                        if (result.isSuccess()) {
                            try {
                                // The array is read from the "list" key of the reply rather than
                                // from its top level, and the TypeToken keeps the element type for
                                // Gson.
                                List<ActivitysPurchaseOrderListBean> list = BaseJsonParser
                                        .parseList(result, "list", new TypeToken<List<ActivitysPurchaseOrderListBean>>() {
                                        });
                                mRootView.showPurchaseOrders(list);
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

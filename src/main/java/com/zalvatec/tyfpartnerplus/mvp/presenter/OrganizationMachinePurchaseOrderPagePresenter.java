/*
 * Presenter that loads pages of purchase orders. loadPurchaseOrders sends paging, enterprise and
 * status values to the model on an IO thread. On the main thread it unwraps the "list" array from
 * the response data into PurchaseOrderListBean objects for the view. A failed response shows
 * rtnInfo, and stream errors go to the injected RxErrorHandler.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.PurchaseOrderContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.PurchaseOrderListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class OrganizationMachinePurchaseOrderPagePresenter extends BasePresenter<PurchaseOrderContract.Model, PurchaseOrderContract.View> {

    private RxErrorHandler     errorHandler;
    private Application        application;
    private ImageLoader        imageLoader;
    private AppManager         appManager;

    @Inject
    public OrganizationMachinePurchaseOrderPagePresenter(PurchaseOrderContract.Model model, PurchaseOrderContract.View rootView,
                               RxErrorHandler handler, Application application,
                               ImageLoader imageLoader, AppManager appManager) {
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
     * All four ints are forwarded unchanged, and the presenter does not check page ranges or
     * status codes.
     */
    public void loadPurchaseOrders(int pageNo, int pageSize, int enterPriseId, int orderStatus) {
        mModel.queryPurchaseOrders(pageNo, pageSize, enterPriseId, orderStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    private void handleResponse(BaseJson baseJson) {
                        if (mRootView == null) return;
                        if (baseJson.isSuccess()) {
                            // The data object is serialized to a JSON string so its "list" key can
                            // be read. For data {"list":[{...}],"total":3}, only the array is
                            // parsed and other keys such as total are dropped.
                            String data = JsonUtils.toJson(baseJson.getData());
                            try {
                                List<PurchaseOrderListBean> orderList =
                                        JsonUtils.parseList(JsonUtils.getValue(data, "list").toString(),
                                                new TypeToken<List<PurchaseOrderListBean>>() {});
                                mRootView.showPurchaseOrders(orderList);
                            } catch (JSONException e) {
                                // A parse failure is only logged, so the view keeps whatever it
                                // showed before and no message appears.
                                e.printStackTrace();
                            }
                        } else {
                            // Only a response that isSuccess rejects reaches here, and its rtnInfo
                            // text is shown as is.
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
}

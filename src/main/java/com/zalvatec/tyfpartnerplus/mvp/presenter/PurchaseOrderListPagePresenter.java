/*
 * Loads one page of purchase orders filtered by status for a PurchaseOrderFilterContract view.
 * Paging state is not kept here: the caller passes the status, page number and page size on each
 * call. The presenter turns a successful reply's list into beans for showFilteredOrders, or shows
 * rtnInfo on failure.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.PurchaseOrderFilterContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.PurchaseOrderListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

/**
 * Activity-scoped; collaborators arrive through the injected constructor.
 */
@ActivityScope
public class PurchaseOrderListPagePresenter extends BasePresenter<PurchaseOrderFilterContract.Model, PurchaseOrderFilterContract.View> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    @Inject
    public PurchaseOrderListPagePresenter(PurchaseOrderFilterContract.Model model
            , PurchaseOrderFilterContract.View view
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager){
        super(model
                , view);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // References are cleared after the base cleanup so the destroyed screen's collaborators
        // are not held here.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 分页加载订单
     * @param orderStatus
     * @param pageNum
     * @param pageSize
     */
    public void loadOrderList(int orderStatus, int pageNum, int pageSize) {
        // Arguments are passed to the model unchanged, so the page numbering and the meaning of
        // status values are whatever the caller and the server agree on.
        mModel.queryPurchaseOrderPage(orderStatus, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResult(baseJson);
                    }

                    public void handleResult(BaseJson baseJson) {
                        // The view can be released before the reply arrives, hence the check
                        // before any view call.
                        if (mRootView == null) return;
                        if (baseJson.isSuccess()) {
                            // The untyped data is first serialised to JSON so its list field can
                            // be picked out by name.
                            String json = JsonUtils.toJson(baseJson.getData());
                            // Stays null unless parsing succeeds; the anonymous TypeToken subclass
                            // below carries the generic element type that erasure would otherwise
                            // drop, so the parser knows to build PurchaseOrderListBean items.
                            List<PurchaseOrderListBean> purchaseOrderList = null;
                            try {
                                // If "list" cannot be read as JSON, the JSONException is printed
                                // and the view is shown an error message.
                                purchaseOrderList = JsonUtils.parseList(JsonUtils.getValue(json, "list").toString(), new TypeToken<List<PurchaseOrderListBean>>() {});
                                mRootView.showFilteredOrders(purchaseOrderList);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                mRootView.showMessage(baseJson.getRtnInfo());
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
}

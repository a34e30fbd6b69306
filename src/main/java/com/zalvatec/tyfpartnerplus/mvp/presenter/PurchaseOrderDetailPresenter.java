/*
 * Backs an order-detail screen: loadOrderDetail fetches one purchase order and hands it to the
 * view. confirmOrder and cancelOrder each send one action for an order number and, on success,
 * call loadOrderDetail again so the screen shows the order's new state. The reload reuses the
 * orderId remembered from the last loadOrderDetail call, so that call must come first; before it,
 * orderId is still 0. Failed replies show their rtnInfo text, and callPhone dials a number once
 * the phone permission is granted.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.PurchaseOrderDetailContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.PurchaseOrderDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PurchaseOrderDetailPresenter extends BasePresenter<PurchaseOrderDetailContract.Model, PurchaseOrderDetailContract.View> {
    /**
     * Kept from the constructor for the requests below and nulled in onDestroy.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;
    /**
     * Remembered by loadOrderDetail for the reloads in confirmOrder and cancelOrder, which only
     * receive an order number; for example loadOrderDetail(42, "A1") stores 42, and a successful
     * confirmOrder("A1") then calls loadOrderDetail(42, "A1").
     */
    private int orderId;

    @Inject
    public PurchaseOrderDetailPresenter(PurchaseOrderDetailContract.Model model
            , PurchaseOrderDetailContract.View view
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
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 查询订单详情
     * @param orderId
     * @param orderNo
     */
    public void loadOrderDetail(int orderId, String orderNo) {
        // Stored before the request is sent, so later actions reload the same order even if this
        // reply fails.
        this.orderId = orderId;
        mModel.queryPurchaseOrderDetail(orderId, orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler){
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResult(baseJson);
                    }

                    public void handleResult(BaseJson baseJson) {
                        if (mRootView == null) return;
                        if (baseJson.isSuccess()) {
                            // getData is untyped, so the payload is serialised back to JSON and
                            // parsed again as PurchaseOrderDetailBean to get a typed object.
                            String json = JsonUtils.toJson(baseJson.getData());
                            PurchaseOrderDetailBean purchaseOrderDetailBean = JsonUtils.parseObject(json, PurchaseOrderDetailBean.class);
                            mRootView.showPurchaseOrderDetail(purchaseOrderDetailBean);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 确认收货
     * @param orderNo
     */
    public void confirmOrder(String orderNo) {
        // The order number goes through queryOrderLogistics; the reply's payload is not read, only
        // its success flag.
        mModel.queryOrderLogistics(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber< BaseJson >(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResult(baseJson);
                    }

                    public void handleResult(BaseJson baseJson) {
                        if (mRootView == null) return;
                        // orderNo is captured from this call and orderId from the field, so the
                        // reload uses whatever id was loaded last.
                        if(baseJson.isSuccess()){
                            // 成功后重新加载订单详情
                            loadOrderDetail(orderId, orderNo);
                        }else{
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 取消订单
     * @param orderNo
     */
    public void cancelOrder(String orderNo) {
        mModel.cancelPurchaseOrder(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler){
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResult(baseJson);
                    }

                    public void handleResult(BaseJson baseJson) {
                        if (mRootView == null) return;
                        // Reloads exactly as confirmOrder does after a success.
                        if(baseJson.isSuccess()){
                            // 成功后重新加载订单详情
                            loadOrderDetail(orderId, orderNo);

                        }else{
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 拨打电话
     * @param phone
     */
    public void callPhone(String phone) {
        // The phone permission is requested through the view's RxPermissions, and PhoneUtils.call
        // dials the number only on grant; the two failure callbacks tell a plain refusal apart
        // from one where the user chose not to be asked again.
        PermissionUtil.callPhone(new PermissionUtil.RequestPermission() {
                        @Override
                        public void onRequestPermissionSuccess() {
                            com.blankj.utilcode.util.PhoneUtils.call(phone);
                        }

                        @Override
                        public void onRequestPermissionFailure(List<String> list) {
                            mRootView.showMessage("您拒绝了该权限");
                        }

                        @Override
                        public void onRequestPermissionFailureWithAskNeverAgain(List<String> list) {
                            mRootView.showMessage("需要到设置里面打开电话相关权限");
                        }
                    }, mRootView.getRxPermissions(), errorHandler);
    }

}

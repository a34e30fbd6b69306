/*
 * Submits a give-order for one machine. On success it opens the machine operation page with the
 * returned order number, tells listeners to refresh the machine list and closes the current
 * screen. deliverMachine calls mRootView.a_() before the request, which runs on the io scheduler.
 * The reply is handled on the main thread, where loading is hidden first and a failure shows the
 * server's rtnInfo.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.mvp.contract.DeliverMachineContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

@ActivityScope
public class DeliverMachinePresenter extends BasePresenter<DeliverMachineContract.Model,DeliverMachineContract.DeliverMachineView> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    private com.jess.arms.integration.AppManager mAppManager;


    @Inject
    public DeliverMachinePresenter(DeliverMachineContract.Model model, DeliverMachineContract.DeliverMachineView rootView, RxErrorHandler handler, Application application, com.jess.arms.http.imageloader.ImageLoader imageLoader, com.jess.arms.integration.AppManager appManager) {
        super(model,rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //提交请求，成功后打开机具操作页并返回的订单号
    public void deliverMachine(String machineId,int type){
        mRootView.a_();
        mModel.createGiveOrder( machineId,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    public void handleResponse(BaseJson baseJson) {
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {
                            // The success data must be a Double. Null or another type makes this
                            // unboxing cast throw.
                            double price = (Double) baseJson.getData();
                            com.jess.arms.utils.LogUtils.debugInfo("订单号为：" + price);
                            // Double.toString gives forms such as "123456.0" or "1.2345678E7".
                            // BigDecimal.valueOf(123456.0).stripTrailingZeros().toPlainString()
                            // yields "123456", and 12345678.0 yields "12345678", so the id passed
                            // on holds plain digits only.
                            ARouter.getInstance().build("/activity/machine_operation")
                                    .withString("machine_order_id_key", java.math.BigDecimal.valueOf(price).stripTrailingZeros().toPlainString())
                                    .navigation();
                            //更新列表
                            EventBus.getDefault().post(1, "update_machine_list");
                            // killMyself runs after navigation() has been called, so the current
                            // screen closes only once the operation page has been requested.
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());//显示提示消息
                        }
                    }
                });
    }


}

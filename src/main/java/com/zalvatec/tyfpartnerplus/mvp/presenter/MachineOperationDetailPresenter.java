/*
 * Drives a change-order detail screen: it loads one order by id, sends actions on it to the
 * server, and places a phone call after a runtime permission check. Each network method takes an
 * Observable from the model, runs it on the IO scheduler, delivers the BaseJson on the main thread
 * and hands it to an ErrorHandleSubscriber built on the shared RxErrorHandler. When one of the
 * three order actions succeeds, it calls loadChangeOrderDetail again with the same id, so the view
 * is redrawn from fresh server data. Failed responses show the server's getRtnInfo text instead,
 * and stream errors go to the error handler, never to onNext.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.ChangeOrderContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ChangeOrderDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MachineOperationDetailPresenter extends BasePresenter<ChangeOrderContract.ChangeOrderModel, ChangeOrderContract.ChangeOrderView> {
    /**
     * Handed to every ErrorHandleSubscriber and to PermissionUtil, so request and permission
     * errors are routed through the one shared handler.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    /**
     * Dagger builds this presenter; the base constructor keeps model and view as mModel and
     * mRootView, which every method below reads.
     */
    @Inject
    public MachineOperationDetailPresenter(ChangeOrderContract.ChangeOrderModel model, ChangeOrderContract.ChangeOrderView rootView
            , RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Runs the base cleanup first, then drops the injected references. The request methods read
     * errorHandler, so they are not meant to be called after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Fetches one change order by oid and shows it. The three order actions below also use it as
     * their refresh step after a success.
     */
    public void loadChangeOrderDetail(String oid) {
        // The network call runs on the IO scheduler and the result is observed on the main thread,
        // so handleResponse may touch the view directly.
        mModel.fetchChangeOrderDetail(oid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    public void handleResponse(BaseJson response) {
                        // If the view reference is null when the response arrives, every view
                        // update is skipped.
                        if (mRootView == null) {
                            return;
                        }

                        if (response.isSuccess()) {
                            // getData is serialised back to JSON text and then parsed, which turns
                            // whatever object the response carries into a typed
                            // ChangeOrderDetailBean.
                            String json = JsonUtils.toJson(response.getData());
                            ChangeOrderDetailBean bean = JsonUtils.parseObject(json, ChangeOrderDetailBean.class);
                            mRootView.showChangeOrderDetail(bean);
                        } else {
                            // If the server refuses, its getRtnInfo text is shown and the current
                            // detail stays as it is.
                            mRootView.showMessage(response.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * The first callback passes the number to com.blankj.utilcode.util.PhoneUtils.call. The other two only
     * show a message on the view. Which callback runs is decided inside PermissionUtil.callPhone.
     */
    public void callPhone(String phone) {
        // mRootView is dereferenced here with no null check, so this must only be called while the
        // view is attached.
        com.jess.arms.utils.PermissionUtil.callPhone(new com.jess.arms.utils.PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                com.blankj.utilcode.util.PhoneUtils.call(phone);
            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedPermissions) {
                mRootView.showMessage("您拒绝了该权限");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
                mRootView.showMessage("需要到设置里面打开电话相关权限");
            }
        }, mRootView.getRxPermissions(), errorHandler);
    }

    /**
     * Sends the four values through the model's submitChangeOrder. Nothing reaches the view on
     * either outcome; stream errors still go to errorHandler.
     */
    public void saveOrderChange(String cid, int orderNumber, int orderState, int paymentItem) {
        mModel.submitChangeOrder(cid, orderNumber, orderState, paymentItem)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    // The response is not used.
                    public void handleResponse(BaseJson response) {
                    }
                });
    }

    /**
     * Passes oid to the model's cancelChangeOrder; on success it reloads the detail for the same
     * oid, otherwise it shows the server's message.
     */
    public void acceptOrder(String oid) {
        mModel.cancelChangeOrder(oid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    public void handleResponse(BaseJson response) {
                        if (mRootView == null) {
                            return;
                        }

                        if (response.isSuccess()) {
                            // The order is reloaded with the same oid, so the screen reflects the
                            // state the server now holds.
                            loadChangeOrderDetail(oid);
                        } else {
                            mRootView.showMessage(response.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Passes oid to the model's confirmChangeOrder; on success it reloads the detail for the same
     * oid, otherwise it shows the server's message.
     */
    public void rejectOrder(String oid) {
        mModel.confirmChangeOrder(oid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    public void handleResponse(BaseJson response) {
                        if (mRootView == null) {
                            return;
                        }

                        if (response.isSuccess()) {
                            loadChangeOrderDetail(oid);
                        } else {
                            mRootView.showMessage(response.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Passes oid to the model's deleteChangeOrder; on success it reloads the detail for the same
     * oid, otherwise it shows the server's message.
     */
    public void finishOrder(String oid) {
        mModel.deleteChangeOrder(oid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    public void handleResponse(BaseJson response) {
                        if (mRootView == null) {
                            return;
                        }

                        if (response.isSuccess()) {
                            loadChangeOrderDetail(oid);
                        } else {
                            mRootView.showMessage(response.getRtnInfo());
                        }
                    }
                });
    }

}

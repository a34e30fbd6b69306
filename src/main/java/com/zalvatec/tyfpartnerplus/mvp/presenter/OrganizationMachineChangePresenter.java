/*
 * Presenter for a screen that changes a machine record and loads default contact details. Each
 * public method runs one model request on an IO thread, observes it on the main thread, and hands
 * the BaseJson response to a handler inside its ErrorHandleSubscriber. A successful change builds
 * a Bundle, routes to the machine operation activity, posts the type to EventBus and closes the
 * current view. A successful contact lookup passes name and mobile to the view. Failed responses
 * show the server's rtnInfo, and stream errors go to the injected RxErrorHandler rather than these
 * handlers.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.RecordContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.simple.eventbus.EventBus;

@ActivityScope
public class OrganizationMachineChangePresenter extends BasePresenter<RecordContract.Model, RecordContract.View> {

    /**
     * Passed to each ErrorHandleSubscriber created here and released with the other injected
     * fields in onDestroy.
     */
    private RxErrorHandler     errorHandler;
    private Application        application;
    private ImageLoader        imageLoader;
    private AppManager         appManager;

    @Inject
    public OrganizationMachineChangePresenter(RecordContract.Model model, RecordContract.View rootView,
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
        // The base teardown runs first, then the injected references are dropped so the presenter
        // no longer holds the Application or AppManager.
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }

    /* 修改机具 */
    public void changeMachine(final int type, String newMachineSn) {
        // The same type value is sent to the model and, on success, posted to EventBus, so one int
        // drives both the request and the refresh event.
        mModel.queryRecords(type, newMachineSn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    private void handleResponse(BaseJson baseJson) {
                        // A response that arrives after the view is gone is dropped with no
                        // navigation and no event.
                        if (mRootView == null) return;
                        if (baseJson.isSuccess()) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("machine_operation_type", 4); /* 机具操作类型 改为 4 */
                            // If the data arrives as a double, it is passed on as a whole number, so
                            // 1024.0 is passed on as "1024".
                            Object orderId = baseJson.getData();
                            // Any other data is turned to text and loses every ".0" substring, so
                            // an Integer 1024 gives "1024" and a String "1024.0" gives "1024".
                            bundle.putString("machine_order_id_key", orderId instanceof Double
                                    ? String.valueOf(((Double) orderId).longValue())
                                    : String.valueOf(orderId).replace(".0", ""));
                            // Navigation is requested before killMyself, while this view still
                            // exists.
                            ARouter.getInstance().build("/activity/machine_operation").with(bundle).navigation();
                            // The type is delivered only to subscribers registered under this
                            // exact tag string.
                            EventBus.getDefault().post(type, "update_organization_bad_list");
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /* 查询联系人姓名和手机号 */
    public void loadDefaultRecords() {
        mModel.loadDefaultRecords()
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
                            try {
                                // The data is serialized back to JSON and read by key. Name is
                                // converted with toString directly, while mobile is null-checked
                                // and falls back to "", so {"name":"A"} gives serviceName "A" and
                                // linkPhone "".
                                String serviceName = JsonUtils.getDataValue(JsonUtils.toJson(baseJson.getData()), "name").toString();
                                String linkPhone = null != JsonUtils.getDataValue(JsonUtils.toJson(baseJson.getData()), "mobile")
                                        ? JsonUtils.getDataValue(JsonUtils.toJson(baseJson.getData()), "mobile").toString() : "";
                                mRootView.showRecordResult(serviceName, linkPhone);
                            } catch (JSONException e) {
                                // A parse failure is only logged, and the view gets neither a
                                // result nor a message.
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
}

/*
 * Runs the bind and change-bind screen's server calls and turns each reply into view updates or
 * navigation. Every request method subscribes to a model call on the IO scheduler, observes on the
 * main thread, and wraps the reply in an ErrorHandleSubscriber whose onNext forwards it to a local
 * handleResponse. A successful submitMachineOrder or submitChangeOrder opens the
 * "/activity/machine_operation" route with the new order id and an operation type, 2 or 3. It then
 * posts 2 under the "update_machine_list" tag and closes the view. loadBindInfo and loadUserInfo
 * only hand parsed data to the view. The injected RxErrorHandler receives stream errors.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.BindContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ChangeBindInitBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.simple.eventbus.EventBus;

@ActivityScope
public class ChangeBindPresenter extends BasePresenter<BindContract.Model, BindContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber and to PermissionUtil; onDestroy sets it to null, so
     * request methods must not run after destroy.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    /**
     * Dagger supplies all arguments; BasePresenter keeps the model and view as mModel and
     * mRootView.
     */
    @Inject
    public ChangeBindPresenter(BindContract.Model model, BindContract.View rootView
            , RxErrorHandler errorHandler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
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
     * 获取绑定相关信息
     */
    public void loadBindInfo(int operationType) {
        // operationType goes to fetchBindStatus unchanged. A reply that is not a success is
        // dropped without any message, unlike the submit methods.
        mModel.fetchBindStatus(operationType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    public void handleResponse(BaseJson baseJson) {
                        if (baseJson.isSuccess() && mRootView != null) {
                            // getData is untyped, so it is written back to JSON text and parsed
                            // again as ChangeBindInitBean.
                            ChangeBindInitBean bean = (ChangeBindInitBean) JsonUtils.parseObject(JsonUtils.toJson(baseJson.getData()), ChangeBindInitBean.class);
                            mRootView.showBindInit(bean);
                        }
                    }
                });
    }

    /**
     * The string argument is passed to PhoneUtils.call once PermissionUtil.callPhone reports the
     * permission granted. mRootView is read here and in both denial callbacks without a null
     * check, so the view must still be attached.
     */
    public void requestPermission(String permission) {
        com.jess.arms.utils.PermissionUtil.callPhone(new com.jess.arms.utils.PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                com.blankj.utilcode.util.PhoneUtils.call(permission);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissionsDeniedForever) {
                mRootView.showMessage("您拒绝了该权限");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissionsDeniedForever) {
                mRootView.showMessage("需要到设置里面打开电话相关权限");
            }
        }, mRootView.getRxPermissions(), errorHandler);
    }

    /**
     * 提交换绑请求，成功后跳转到机具操作页
     */
    public void submitMachineOrder(int changeMachineCode, String code) {
        // Returning before showLoading means no loading indicator is shown when no view is
        // attached.
        if (mRootView == null) {
            return;
        }
        mRootView.showLoading();
        mModel.submitBindRequest(changeMachineCode, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    public void handleResponse(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        // hideLoading runs before the success test, so it runs after both success
                        // and failure replies.
                        mRootView.hideLoading();
                        // For example, a Number payload of 1024.0 becomes "1024" through
                        // longValue, and the text "1024.0" also becomes "1024".
                        if (baseJson.isSuccess()) {
                            // 订单号可能以浮点数形式返回，去掉 ".0"
                            String id = baseJson.getData() instanceof Number ? String.valueOf(((Number) baseJson.getData()).longValue()) : baseJson.getData().toString().replace(".0", "");
                            Bundle bundle = new Bundle();
                            bundle.putString("machine_order_id_key", id);
                            // The machine operation page receives 2 from this flow;
                            // submitChangeOrder sends 3 to the same route.
                            bundle.putInt("machine_operation_type", 2);
                            ARouter.getInstance().build("/activity/machine_operation").with(bundle).navigation();
                            // Tagged "update_machine_list"; both submit methods post the same
                            // value 2.
                            EventBus.getDefault().post(2, "update_machine_list");
                            // Navigation is started before the view closes itself.
                            mRootView.killMyself();
                        }
                        // This runs on success too, after killMyself, so the server's rtnInfo is
                        // shown in both outcomes.
                        mRootView.showMessage(baseJson.getRtnInfo());
                    }
                });
    }

    /**
     * 提交换机，成功后跳转到机具操作页
     */
    public void submitChangeOrder(String category, String id) {
        // Logs both arguments at error level before the request is sent.
        LogUtils.e(category + "   =  " + id);
        mModel.submitBindCode(category, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    public void handleResponse(BaseJson baseJson) {
                        // Unlike submitMachineOrder, no loading indicator is shown, and rtnInfo is
                        // shown only when the reply fails.
                        if (mRootView == null) {
                            return;
                        }
                        if (baseJson.isSuccess()) {
                            com.jess.arms.utils.LogUtils.debugInfo("获取换机的订单号为：" + baseJson.getData().toString());
                            Bundle bundle = new Bundle();
                            // Same as submitMachineOrder: 2048.0 becomes "2048".
                            bundle.putString("machine_order_id_key", baseJson.getData() instanceof Number ? String.valueOf(((Number) baseJson.getData()).longValue()) : String.valueOf(baseJson.getData()).replace(".0", ""));
                            // Operation type 3 marks the change flow on the machine operation
                            // page.
                            bundle.putInt("machine_operation_type", 3);
                            ARouter.getInstance().build("/activity/machine_operation").with(bundle).navigation();
                            EventBus.getDefault().post(2, "update_machine_list");
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 员工基本信息
     */
    public void loadUserInfo() {
        // Calls fetchBindInit, not fetchBindStatus. The reply's success flag is never consulted;
        // name and mobile are read from whatever data comes back.
        mModel.fetchBindInit()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    public void handleResponse(BaseJson baseJson) {
                        try {
                            // For each field, the data is serialized and searched twice: once for
                            // the null test and once for the value.
                            String name = JsonUtils.getDataValue(JsonUtils.toJson(baseJson.getData()), "name")!=null?JsonUtils.getDataValue(JsonUtils.toJson(baseJson.getData()), "name").toString():"";
                            // mobile falls back to "" when the field is absent, as name does.
                            String phone = JsonUtils.getDataValue(JsonUtils.toJson(baseJson.getData()), "mobile")!=null?JsonUtils.getDataValue(JsonUtils.toJson(baseJson.getData()), "mobile").toString():"";
                            mRootView.showBindResult(name, phone);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

}

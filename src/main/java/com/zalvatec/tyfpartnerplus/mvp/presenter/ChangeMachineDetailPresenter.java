/*
 * Loads one change-machine order and lets the user save or confirm it. loadMachineDetail picks one
 * of two model queries and parses the reply into ChangeMachineDetailBean or
 * OrganizationChangeMachineDetailBean, each shown by its own view method. saveDetail and
 * submitDetail send their request and, on success, call loadMachineDetail again with their own
 * three arguments, so the view shows the refreshed order. Failed replies show the server's
 * rtnInfo. requestPermission dials a number after the phone permission is granted.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.ChangeMachineContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ChangeMachineDetailBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.OrganizationChangeMachineDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ChangeMachineDetailPresenter extends BasePresenter<ChangeMachineContract.Model, ChangeMachineContract.View> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    /**
     * Holds the operationType of the most recent loadMachineDetail call.
     */
    private int operationType;

    @Inject
    public ChangeMachineDetailPresenter(ChangeMachineContract.Model model, ChangeMachineContract.View rootView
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
     * The detail query runs when handler is 1 or operationType is 2; otherwise the status query
     * runs. For example, (3, 1) and (2, 0) both fetch the detail, while (3, 0) fetches the status.
     */
    public void loadMachineDetail(int operationType, int handler, String changeOrderId) {
        this.operationType = operationType;
        if (handler == 1 || operationType == 2) {
            mModel.fetchChangeMachineDetail(changeOrderId)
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
                            if (baseJson.isSuccess()) {
                                // The untyped data is written back to JSON and parsed again as the
                                // bean the view expects.
                                ChangeMachineDetailBean bean = (ChangeMachineDetailBean) JsonUtils.parseObject(JsonUtils.toJson(baseJson.getData()), ChangeMachineDetailBean.class);
                                mRootView.showChangeMachineDetail(bean);
                            }else {
                                mRootView.showMessage(baseJson.getRtnInfo());
                            }
                        }
                    });
        } else {
            // This branch serves the organization view, using the status endpoint and
            // OrganizationChangeMachineDetailBean.
            mModel.fetchChangeMachineStatus(changeOrderId)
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
                            if (baseJson.isSuccess()) {
                                OrganizationChangeMachineDetailBean bean = (OrganizationChangeMachineDetailBean) JsonUtils.parseObject(JsonUtils.toJson(baseJson.getData()), OrganizationChangeMachineDetailBean.class);
                                mRootView.showOrganizationChangeDetail(bean);
                            }else {
                                mRootView.showMessage(baseJson.getRtnInfo());
                            }
                        }
                    });
        }
    }

    /**
     * After a successful save the order is reloaded. type becomes operationType and
     * changeMachineCode becomes handler, so changeMachineCode 1 chooses the detail query.
     */
    public void saveDetail(int type, int changeMachineCode, String code) {
        mModel.submitChangeMachine(type, changeMachineCode, code)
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
                        if (baseJson.isSuccess()) {
                            // Passing code as the order id means the caller must pass the same
                            // order id it used to load.
                            loadMachineDetail(type, changeMachineCode, code);
                        }else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Like saveDetail, but it confirms the change. On success category takes the handler role in
     * the reload, so category 1 reloads through the detail query.
     */
    public void submitDetail(int type, int category, String code) {
        mModel.confirmChangeMachine(type, category, code)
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
                        if (baseJson.isSuccess()) {
                            loadMachineDetail(type, category, code);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * The argument is dialled by PhoneUtils.call once the permission is granted. mRootView is used
     * without a null check, so the view must be attached.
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

}

/*
 * Sends a shipment's delivery, change-machine, change-bind and confirmation requests, loads the
 * express company list, and places phone calls. Each network method subscribes to a model call on
 * an IO thread, observes on the main thread, and returns early when the view is gone. On success,
 * all four submit and confirm methods post the integer 1 on the EventBus under a tag, close the
 * current view, and finish any OrganizationNewMachineListActivity through AppManager. On failure
 * they show the server's rtnInfo. Stream errors go to the injected RxErrorHandler.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.PhoneUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.ExpressContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ExpressInfoBean;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.OrganizationNewMachineListActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.simple.eventbus.EventBus;

@ActivityScope
public class OrganizationDeliverNewMachinePresenter extends BasePresenter<ExpressContract.Model, ExpressContract.View> {

    /**
     * appManager finishes the machine list activity on success. rxErrorHandler goes to every
     * subscriber and to the permission request.
     */
    private RxErrorHandler rxErrorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    @Inject
    public OrganizationDeliverNewMachinePresenter(ExpressContract.Model model, ExpressContract.View rootView
            , RxErrorHandler rxErrorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


    /**
     * Sends the tracking number, its type code, fwCode, and the receiver's name and mobile to
     * saveExpress. On success, listeners on "update_purchase_order_detail" are notified before
     * this screen closes.
     */
    public void submitDeliverNewMachine(String expressNo, int expressNoType, String fwCode, String receiveName, String receiveMobile) {
        mModel.saveExpress(expressNo,expressNoType,fwCode,receiveName,receiveMobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseJson than) {
                        handleResult(than);
                    }

                    public void handleResult(BaseJson than) {
                        if (mRootView == null) {
                            return;
                        }
                        if (than.isSuccess()) {
                            // The integer 1 is only a payload. Subscribers are matched by this tag
                            // string, so it must equal the tag they register with.
                            EventBus.getDefault().post(1, "update_purchase_order_detail");
                            mRootView.killMyself();
                            // The list activity is finished as well, so on success both this
                            // screen and the machine list leave the back stack.
                            appManager.killActivity(OrganizationNewMachineListActivity.class);
                        } else {
                            mRootView.showMessage(than.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Passes the order number and tracking number to queryExpressByNo. Success is posted under
     * "update_change_machine_detail", the same tag that confirmChangeMachine uses.
     */
    public void submitChangeMachine(String machineOrderNo, String expressNo) {
        mModel.queryExpressByNo(machineOrderNo,expressNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseJson than) {
                        handleResult(than);
                    }

                    public void handleResult(BaseJson than) {
                        if (mRootView == null) {
                            return;
                        }
                        if (than.isSuccess()) {
                            EventBus.getDefault().post(1, "update_change_machine_detail");
                            mRootView.killMyself();
                            appManager.killActivity(OrganizationNewMachineListActivity.class);
                        } else {
                            mRootView.showMessage(than.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * agentId and unbindOrderNo go to queryExpress as ints. Success is posted under
     * "update_change_bind_detail" and then follows the same close path as the other submits.
     */
    public void submitChangeBind(int agentId, int unbindOrderNo) {
        mModel.queryExpress(agentId,unbindOrderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseJson than) {
                        handleResult(than);
                    }

                    public void handleResult(BaseJson than) {
                        if (mRootView == null) {
                            return;
                        }
                        if (than.isSuccess()) {
                            EventBus.getDefault().post(1, "update_change_bind_detail");
                            mRootView.killMyself();
                            appManager.killActivity(OrganizationNewMachineListActivity.class);
                        } else {
                            mRootView.showMessage(than.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Fetches the express companies for the view. parseBaseJsonArray reads the response as a
     * List<ExpressInfoBean>, which goes to showExpressList.
     */
    public void loadExpressInfo() {
        mModel.loadExpressCompanies()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseJson than) {
                        handleResult(than);
                    }

                    public void handleResult(BaseJson than) {
                        if (mRootView == null) {
                            return;
                        }
                        if (than.isSuccess()) {
                            try {
                                List<ExpressInfoBean> list = JsonUtils.parseBaseJsonArray(than, new TypeToken<List<ExpressInfoBean>>() {
                                });
                                mRootView.showExpressList(list);
                            } catch (JSONException e) {
                                // When parsing fails, only the stack trace is printed. The view
                                // gets no list and no message.
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(than.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * recNo and confirmType go to queryExpressLogistics as strings. Success notifies
     * "update_change_machine_detail" listeners and closes both screens.
     */
    public void confirmChangeMachine(String recNo, String confirmType) {
        mModel.queryExpressLogistics(recNo, confirmType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseJson than) {
                        handleResult(than);
                    }

                    public void handleResult(BaseJson than) {
                        if (mRootView == null) {
                            return;
                        }
                        if (than.isSuccess()) {
                            EventBus.getDefault().post(1, "update_change_machine_detail");
                            mRootView.killMyself();
                            appManager.killActivity(OrganizationNewMachineListActivity.class);
                        } else {
                            mRootView.showMessage(than.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * phone is final so the granted callback can use it. PermissionUtil.callPhone decides which callback runs, using
     * the view's RxPermissions and the shared error handler.
     */
    public void callPhone(final String phone) {
        // The view supplies the RxPermissions instance, and rxErrorHandler receives errors from
        // the permission stream.
        PermissionUtil.callPhone(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // This runs only after the call permission is granted. The final phone string goes
                // to PhoneUtils.call unchanged.
                PhoneUtils.call(phone);
            }

            @Override
            public void onRequestPermissionFailure(List<String> list) {
                // This runs when the user denies the request. A fixed message is shown, and the
                // list of denied permissions is not read.
                mRootView.showMessage("您拒绝了该权限");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> list) {
                // This runs when the user has also chosen not to be asked again, so the fixed
                // message refers them to the system settings instead.
                mRootView.showMessage("需要到设置里面打开电话相关权限");
            }
        }, mRootView.getRxPermissions(), rxErrorHandler);

    }
}

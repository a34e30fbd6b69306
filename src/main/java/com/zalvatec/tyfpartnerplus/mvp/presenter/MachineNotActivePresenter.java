/*
 * Loads and filters machine orders for the not-yet-activated screen and checks one machine before
 * it is bound. The list methods parse each reply into MyMachineBean objects for showMachineOrders,
 * while bindMachine asks the server about one machine's sn and then shows that machine. Every
 * request runs on the io scheduler, and its reply is handled on the main thread. A server failure
 * is shown as an rtnInfo toast. The injected Application, ImageLoader and AppManager are held only
 * until onDestroy clears them.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.MachineOrderContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.MyMachineBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.Note;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

/**
 * @Description 激活页面
 */
@ActivityScope
public class MachineNotActivePresenter extends BasePresenter<MachineOrderContract.MachineOrderModel, MachineOrderContract.MachineOrderView> {
    /**
     * errorHandler backs every ErrorHandleSubscriber below. The other three fields are not read by
     * any method here.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    @Inject
    public MachineNotActivePresenter(MachineOrderContract.MachineOrderModel model, MachineOrderContract.MachineOrderView rootView, RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Clears the injected references after the base teardown; no request method should run after
     * this.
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
     * This is the only method here that null-checks the view before calling a_. The request is
     * still sent when the view is gone, and the handler then discards the reply.
     */
    public void loadNotActiveMachines(int page, int size, String sn) {
        if (mRootView != null) {
            mRootView.a_();
        }
        // Sends the page, size and sn to queryMachineOrders, with empty strings for the three
        // arguments in between.
        mModel.queryMachineOrders(page, size, "", "", "", sn)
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

                        mRootView.hideLoading();
                        // A failed reply returns right after the toast, so parsing is reached only
                        // for successful replies.
                        if (!baseJson.isSuccess()) {
                            mRootView.showToast(baseJson.getRtnInfo());
                            return;
                        }
                        try {
                            // The TypeToken subclass keeps the List<MyMachineBean> element type at
                            // runtime so the payload becomes typed beans.
                            List<MyMachineBean> machineBeans = JsonUtils.parseBaseJsonArray(baseJson,new TypeToken<List<MyMachineBean>>(){} );
                            if (mRootView != null) {
                                mRootView.showMachineOrders(machineBeans);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * 机具列表查询
     *
     * @param pageNum  当前页码
     * @param pageSize 每页的记录数
     * @param mobile   商户手机号
     */
    public void searchNotActiveMachines(int pageNum, int pageSize, String sn, String mobile, List<Note> note1List, String remark) {
        // mRootView is read before any null check, so the view must be attached. The filters go to
        // saveMachineOrder with an empty string as the third argument.
        mRootView.a_();
        mModel.saveMachineOrder(pageNum, pageSize, "", sn, mobile, note1List, remark)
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

                        mRootView.hideLoading();
                        // Success sends the parsed list to the same showMachineOrders used by
                        // loadNotActiveMachines; failure shows rtnInfo in a toast.
                        if (baseJson.isSuccess()) {
                            try {
                                List<MyMachineBean> machineBeans = JsonUtils.parseBaseJsonArray(baseJson,new TypeToken<List<MyMachineBean>>(){} );
                                if (mRootView != null) {
                                    mRootView.showMachineOrders(machineBeans);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.showToast(baseJson.getRtnInfo());
                            }
                        }
                    }
                });
    }

    /**
     * 去绑定机具
     */
    public void bindMachine(MyMachineBean machineOrdersBean) {
        // No a_ or hideLoading call is made here. The reply serves only as a yes or no check: on
        // success the view receives the bean passed in, not data from the response.
        mModel.fetchMachineOrderDetail(machineOrdersBean.getSn())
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
                            mRootView.showMachineDetail(machineOrdersBean);
                        } else {
                            mRootView.showToast(baseJson.getRtnInfo());
                        }
                    }
                });
    }


}

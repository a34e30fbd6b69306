/*
 * Loads, filters and activates machines for the activation screen. Each method sends one model
 * request on the io scheduler, handles the BaseJson reply on the main thread, and reports to
 * MyMachineView. The two list methods parse the payload into MyMachineBean objects for
 * showMachineList, or show rtnInfo in a toast when the server reports failure. activateMachine
 * always shows the server message and calls onRefreshComplete only on success. The injected
 * Application, ImageLoader and AppManager are held only until onDestroy clears them.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.MyMachineContract;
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
public class MachineActiveListPresenter extends BasePresenter<MyMachineContract.MyMachineModel, MyMachineContract.MyMachineView> {
    /**
     * errorHandler backs every ErrorHandleSubscriber below. The other three fields are not read by
     * any method here.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    @Inject
    public MachineActiveListPresenter(MyMachineContract.MyMachineModel model, MyMachineContract.MyMachineView rootView, RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }
    /**
     * Sends queryMachineList with the given page, size, mobile and status and empty strings for
     * the other three arguments. mRootView is used before any null check, so the view must be
     * attached when this is called.
     */
    public void loadActiveMachines(int page, int size, String mobile, String status) {
        mRootView.a_();
        mModel.queryMachineList(page, size, "", "", "", mobile, status)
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
                        if (baseJson.isSuccess()) {
                            try {
                                // The anonymous TypeToken subclass keeps the generic
                                // List<MyMachineBean> type at runtime, so Gson can build the typed
                                // elements.
                                List<MyMachineBean> machineBeans = JsonUtils.parseBaseJsonArray(baseJson,new TypeToken<List<MyMachineBean>>(){} );
                                if (mRootView != null) {
                                    mRootView.showMachineList(machineBeans);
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
     * 机具列表查询
     *
     * @param pageNum  当前页码
     * @param pageSize 每页的记录数
     */
    public void searchActiveMachines(int pageNum, int pageSize, String iccid, String mobile, String machineType, List<Note> note1List, String remark) {
        // Sends the filters through saveMachineNotes with an empty string as the third argument.
        // The reply is handled exactly as in loadActiveMachines, and the parsed list goes to the
        // same showMachineList.
        mRootView.a_();
        mModel.saveMachineNotes(pageNum, pageSize, "", mobile, machineType, iccid, note1List, remark)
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
                        if (baseJson.isSuccess()) {
                            try {
                                List<MyMachineBean> machineBeans = JsonUtils.parseBaseJsonArray(baseJson,new TypeToken<List<MyMachineBean>>(){} );
                                if (mRootView != null) {
                                    mRootView.showMachineList(machineBeans);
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
     * 激活机具
     */
    public   void activateMachine(int id) {
        // Unlike the list methods, this one checks for the view before calling a_, so no request
        // is sent once the view is gone.
        if (mRootView == null) return;
        mRootView.a_();
        mModel.fetchMachineDetail(id)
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
                        // The server message is shown whether or not the call succeeded, and
                        // onRefreshComplete runs only on success.
                        mRootView.showToast(baseJson.getRtnInfo());
                        if (baseJson.isSuccess()) {
                            mRootView.onRefreshComplete();
                        }
                    }

                });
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
}

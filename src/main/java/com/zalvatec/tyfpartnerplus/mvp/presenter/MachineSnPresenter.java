/*
 * Drives the machine-record screen. queryMachineList fetches a page of machine records filtered by
 * serial number, type, remark and factory, and submitMachineSn saves one record and then shows the
 * list returned in the reply. Both show the loading indicator on the calling thread, run the model
 * call on the io scheduler and handle the BaseJson reply on the Android main thread. A successful
 * reply is read as a JSON array of MyMachineBean and handed to the view; an unsuccessful one shows
 * the server's rtnInfo text.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.MyMachineDetailContract;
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

@ActivityScope
public class MachineSnPresenter extends BasePresenter<MyMachineDetailContract.MyMachineDetailModel, MyMachineDetailContract.MyMachineDetailView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public MachineSnPresenter(MyMachineDetailContract.MyMachineDetailModel model, MyMachineDetailContract.MyMachineDetailView rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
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

    public void queryMachineList(int pageNum, int pageSize,
                                 String machineSn,
                                 String machineType,
                                 String remark,
                                 String factory) {
        // mRootView is used here without a null check, unlike in the reply handler, so this must
        // be called while the view is attached.
        mRootView.showLoading();
        // The model's three leading text parameters are always sent as empty strings here; the
        // filter values follow in the order machineSn, machineType, remark, factory, passed on
        // unchanged, so null or empty filters are left to the model.
        mModel.queryMachineRecords(pageNum, pageSize,
                "",
                "",
                "",
                machineSn,
                machineType,
                remark,
                factory)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseJson) o);
                    }

                    // Runs on the main thread because of observeOn. If the view was detached
                    // before the reply arrived, the method returns without touching it.
                    public void handleResponse(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {
                            try {
                                // The anonymous TypeToken subclass keeps the generic element type
                                // so each array element becomes a MyMachineBean. A JSONException
                                // is only printed, which leaves the shown list unchanged while the
                                // indicator is already hidden.
                                List<MyMachineBean> typeBeans = JsonUtils.parseBaseJsonArray(baseJson, new TypeToken<List<MyMachineBean>>() {
                                });
                                if (mRootView != null) {
                                    mRootView.showMachineList(typeBeans);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.showMessage(baseJson.getRtnInfo());
                            }
                        }
                    }
                });
    }

    public void submitMachineSn(int pageNum, int pageSize,
                                String mMerchantID,
                                String brand,
                                String modelNo,
                                String machineSn,
                                String machineType,
                                String remark,
                                List<Note> note1s,
                                String factory) {
        mRootView.showLoading();
        // The arguments go in a different order from the parameters: an empty string first, then
        // brand, modelNo, mMerchantID, machineSn, machineType, remark, note1s and factory.
        mModel.saveMachineRecord(pageNum, pageSize,
                "",
                brand,
                modelNo,
                mMerchantID,
                machineSn,
                machineType,
                remark,
                note1s,
                factory)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseJson) o);
                    }

                    // Same handling as in queryMachineList: on success the reply's data replaces
                    // the list on screen, and on failure rtnInfo is shown.
                    public void handleResponse(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {
                            try {
                                List<MyMachineBean> typeBeans = JsonUtils.parseBaseJsonArray(baseJson, new TypeToken<List<MyMachineBean>>() {
                                });
                                if (mRootView != null) {
                                    mRootView.showMachineList(typeBeans);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.showMessage(baseJson.getRtnInfo());
                            }
                        }
                    }
                });
    }
}

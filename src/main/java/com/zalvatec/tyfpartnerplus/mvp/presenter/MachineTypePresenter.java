/*
 * Loads the data the machine-type screen needs: loadMachineTypes fetches the types for a given
 * type code and hands them to the view as a list, and loadConfig fetches a configuration object
 * whose flags decide which buttons the view enables. Each request runs on the io scheduler, and
 * its BaseJson reply is handled on the main thread, returning early if the view has gone. A failed
 * reply shows the server's rtnInfo.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.GsonUtils;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.MachineTypeContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ConfigBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.MachineTypeBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MachineTypePresenter extends BasePresenter<MachineTypeContract.MachineTypeModel, MachineTypeContract.MachineTypeView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public MachineTypePresenter(MachineTypeContract.MachineTypeModel model, MachineTypeContract.MachineTypeView rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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

    public void loadMachineTypes(String typeCode) {
        // Unlike loadConfig there is no null check on the view here, so this must be called while
        // the view is attached.
        mRootView.showLoading();
        mModel.fetchMachineTypesByCode(typeCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseJson) o);
                    }

                    public void handleResponse(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }

                        mRootView.hideLoading();

                        if (baseJson.isSuccess()) {
                            // The data field is first turned into a JSON string by parseMap and
                            // then read as a list of MachineTypeBean through the TypeToken, which
                            // keeps the generic element type.
                            List<MachineTypeBean> typeBeans = JsonUtils.parseList(JsonUtils.parseMap(baseJson.getData()), new TypeToken<List<MachineTypeBean>>() {
                            });
                            mRootView.showMachineTypes(typeBeans);
                        } else {
                            if (mRootView != null) {
                                mRootView.showMessage(baseJson.getRtnInfo());
                            }
                        }
                    }
                });
    }

    public void loadConfig() {
        // Guarded so that a call after the view is detached still sends the request; the reply
        // handler then returns early.
        if (mRootView != null) {
            mRootView.showLoading();
        }

        mModel.fetchMachineTypeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseJson) o);
                    }

                    public void handleResponse(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }

                        mRootView.hideLoading();

                        if (baseJson.isSuccess()) {
                            ConfigBean configBean = GsonUtils.parseObject(JsonUtils.parseMap(baseJson.getData()), ConfigBean.class);
                            // modifyFlag arrives as a string and is parsed to an int, while
                            // unbindAuth is already numeric; only the value 1 enables each button.
                            // For example, modifyFlag "1" with unbindAuth 0 gives
                            // setButtonsEnabled(true, false). A null or non-numeric modifyFlag
                            // makes Integer.parseInt throw NumberFormatException.
                            mRootView.setButtonsEnabled(Integer.parseInt(configBean.getModifyFlag()) == 1, configBean.getUnbindAuth() == 1);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

}

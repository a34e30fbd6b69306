/*
 * Presenter that loads one page of machines for a view. It requests the page from the model with
 * three empty filter strings, parses the BaseJson body into a list of MyMachineBean on the main
 * thread, and passes the list to the view. Stream errors are handled by the injected
 * RxErrorHandler, and a JSON parse failure makes the view show the response's rtnInfo.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.MachineContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.MyMachineBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class OrganizationMachineNoActivePresenter extends BasePresenter<MachineContract.Model, MachineContract.View> {

    /**
     * Handed to each ErrorHandleSubscriber and released with the other injected fields in
     * onDestroy, after the base teardown.
     */
    private RxErrorHandler     errorHandler;
    private Application        application;
    private ImageLoader        imageLoader;
    private AppManager         appManager;

    @Inject
    public OrganizationMachineNoActivePresenter(MachineContract.Model model, MachineContract.View rootView,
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
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }

    /* 查询机具列表 */
    public void loadMachines(int pageNo, int pageSize) {
        // pageNo and pageSize are passed through unchanged, and the three extra arguments are
        // always empty strings here.
        mModel.queryMachines(pageNo, pageSize, "", "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    private void handleResponse(BaseJson baseJson) {
                        // The response is not checked with isSuccess. Whether a failed response
                        // parses is left to parseBaseJsonArray, and any JSONException falls to the
                        // catch below.
                        if (mRootView == null) return;
                        try {
                            List<MyMachineBean> machineList =
                                    JsonUtils.parseBaseJsonArray(baseJson, new TypeToken<List<MyMachineBean>>() {
                                    });
                            if (mRootView != null) {
                                mRootView.showMachines(machineList);
                            }
                        } catch (JSONException e) {
                            // On a parse failure the error is logged and the view shows a message
                            // instead of a list.
                            e.printStackTrace();
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
}

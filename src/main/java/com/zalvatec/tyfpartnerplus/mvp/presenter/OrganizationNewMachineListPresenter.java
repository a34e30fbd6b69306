/*
 * Presenter that searches machines by key. searchMachines shows the loading indicator and asks the
 * model, on an IO thread, for a page filtered by searchKey. On the main thread it hides the
 * indicator, parses the BaseJson body into MyMachineBean objects and passes them to
 * showMachineSearch. Stream errors are handled by the injected RxErrorHandler.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.MachineSearchContract;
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
public class OrganizationNewMachineListPresenter extends BasePresenter<MachineSearchContract.Model, MachineSearchContract.View> {

    private RxErrorHandler     errorHandler;
    private Application        application;
    private ImageLoader        imageLoader;
    private AppManager         appManager;

    @Inject
    public OrganizationNewMachineListPresenter(MachineSearchContract.Model model, MachineSearchContract.View rootView,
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

    /* 搜索机具列表 */
    public void searchMachines(int pageNo, int pageSize, String searchKey) {
        // The indicator is requested only while a view is attached, but the request itself starts
        // either way.
        if (null != mRootView) {
            mRootView.showLoading();
        }
        // searchKey is the last argument, after three empty filter strings, and is forwarded
        // exactly as given.
        mModel.searchMachines(pageNo, pageSize, "", "", "", searchKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    private void handleResponse(BaseJson baseJson) {
                        if (mRootView == null) return;
                        // hideLoading runs before parsing, so the indicator is cleared even when
                        // parsing then fails.
                        mRootView.hideLoading();
                        try {
                            List<MyMachineBean> machineList =
                                    JsonUtils.parseBaseJsonArray(baseJson, new TypeToken<List<MyMachineBean>>() {
                                    });
                            if (mRootView != null) {
                                mRootView.showMachineSearch(machineList);
                            }
                        } catch (JSONException e) {
                            // A parse failure is only logged; the view has its loading cleared but
                            // receives no list or message.
                            e.printStackTrace();
                        }
                    }
                });
    }
}

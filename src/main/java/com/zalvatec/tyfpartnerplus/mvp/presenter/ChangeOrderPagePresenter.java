/*
 * Loads one page of change orders for the list screen. loadOrderPage passes type, page and
 * pageSize to the model, pulls the "list" field out of the reply data, and parses it by type.
 * Types 1 to 3 are parsed as ChangeOrderListBean and go to showChangeOrders; type 4 is parsed as
 * UnBindDetailBean and goes to showUnBindList. Null data, a failed reply or a JSONException ends
 * the refresh through finishRefresh; a successful parse leaves that to the show methods.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.ChangeOrderPageContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ChangeOrderListBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UnBindDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class ChangeOrderPagePresenter extends BasePresenter<ChangeOrderPageContract.Model, ChangeOrderPageContract.View> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    @Inject
    public ChangeOrderPagePresenter(ChangeOrderPageContract.Model model, ChangeOrderPageContract.View rootView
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
     * page is sent to the model and also passed back to the show methods with the parsed list.
     */
    public void loadOrderPage(int type, int page, int pageSize) {
        mModel.fetchChangeOrders(type, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    public void handleResponse(BaseJson baseJson) {
                        // The view is checked before any response is handled.
                        if (mRootView == null) {
                            return;
                        }
                        if (baseJson.isSuccess()) {
                            if (baseJson.getData() != null) {
                                // The untyped data is serialized so the "list" field can be looked
                                // up by name.
                                String result = JsonUtils.toJson(baseJson.getData());
                                try {
                                    String list = JsonUtils.getValue(result, "list").toString();
                                    // A type outside 1 to 4 parses nothing and calls no view
                                    // method, including finishRefresh.
                                    switch (type) {
                                        case 1:
                                        case 2:
                                        case 3:
                                            // The anonymous TypeToken subclass keeps the generic
                                            // element type, so Gson can build a list of
                                            // ChangeOrderListBean.
                                            List<ChangeOrderListBean> beans = JsonUtils.parseList(list, new TypeToken<List<ChangeOrderListBean>>() {
                                            });
                                            mRootView.showChangeOrders(beans, page);
                                            break;
                                        case 4:
                                            List<UnBindDetailBean> unBindBeans = JsonUtils.parseList(list, new TypeToken<List<UnBindDetailBean>>() {
                                            });
                                            mRootView.showUnBindList(unBindBeans, page);
                                            break;
                                    }
                                } catch (JSONException e) {
                                    // A missing or malformed "list" is logged and the
                                    // refresh is ended with no list shown.
                                    e.printStackTrace();
                                    mRootView.finishRefresh();
                                }
                            } else {
                                // A success reply with null data still ends the refresh, with no
                                // list shown.
                                mRootView.finishRefresh();
                            }
                        } else {
                            // On failure the server's rtnInfo is shown and the refresh is ended.
                            mRootView.showMessage(baseJson.getRtnInfo());
                            mRootView.finishRefresh();
                        }
                    }
                });
    }

}

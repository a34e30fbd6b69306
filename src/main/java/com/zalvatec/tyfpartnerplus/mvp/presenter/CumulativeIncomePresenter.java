/*
 * Requests one page of partner orders from the model and shows them in the view. The page appears
 * only when the response succeeds and the caller asked for type 1, in which case the data's list
 * field is turned into ChangeOrderListBean items. loadCumulativeIncome builds the Rx chain, and
 * its subscriber sends each response through handleResponse. That handler either passes the parsed
 * page and its page index to the view or shows the server message. The four collaborators are
 * filled by field injection, because the constructor takes only the model and the view.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.CumulativeIncomeContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ChangeOrderListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

/**
 * Presenter for the cumulative income list. b() calls super.onDestroy() first and then drops the four
 * injected references.
 */
@ActivityScope
public class CumulativeIncomePresenter extends BasePresenter<CumulativeIncomeContract.Model, CumulativeIncomeContract.CumulativeIncomeContractView> {
    /**
     * These fields are set by Dagger field injection, not by the constructor. loadCumulativeIncome
     * hands mErrorHandler to each new subscriber so it can handle request errors.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    @Inject
    com.jess.arms.integration.AppManager mAppManager;

    @Inject
    public CumulativeIncomePresenter(CumulativeIncomeContract.Model model, CumulativeIncomeContract.CumulativeIncomeContractView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    // 仅当 type 为 1 时解析返回数据中的 list 字段
    public void loadCumulativeIncome(final int type, final int pageIndex, int pageSize) {
        // The request runs on the io scheduler and the result arrives on the main thread, so every
        // mRootView call in the handler runs on the main thread.
        mModel.fetchPartnerOrders(type, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(this.mErrorHandler) {
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    public void handleResponse(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // On success, nothing is done once mRootView is null.
                            if (mRootView == null) return;
                            if (baseJson.getData() != null) {
                                // The data object is serialized back to JSON so that the list
                                // member can be read by key. pageSize only shapes the request.
                                String dataJson = JsonUtils.toJson(baseJson.getData());
                                try {
                                    // getValue reads the list member, and toString turns it back
                                    // into JSON text for parseList. A JSONException in this block
                                    // is printed, and the view gets no call for this response.
                                    String listStr = JsonUtils.getValue(dataJson, "list").toString();
                                    if (type == 1) {
                                        List<ChangeOrderListBean> changeOrderListBean = JsonUtils.parseList(listStr, new TypeToken<List<ChangeOrderListBean>>() {});
                                        // pageIndex is the value given to loadCumulativeIncome,
                                        // passed along so the view knows which page these items
                                        // belong to.
                                        mRootView.showOrderList(changeOrderListBean, pageIndex);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            // A failure response shows the server's rtnInfo, but only while a view
                            // is attached.
                            if (mRootView == null) return;
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
}

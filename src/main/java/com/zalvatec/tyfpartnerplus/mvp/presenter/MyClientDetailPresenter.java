/*
 * Drives the client detail screen with four independent requests. Each load method asks the
 * injected model for one reply, runs that call on the io scheduler and delivers the BaseJson reply
 * on the main thread. A subscriber checks isSuccess, then parses the data into beans or values for
 * the view, or shows rtnInfo instead. loadTransactions, loadExpandDetail and loadPartnerList show
 * and hide the view's loading state through doOnSubscribe and doOnTerminate. loadModifyFlag shows
 * loading before subscribing and hides it only inside handleResponse. Errors emitted by a request
 * go to the injected RxErrorHandler, while exceptions thrown while parsing a successful reply are
 * only printed.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.ClientDetailContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ClientDetailTransactionBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ClientExpandDetailBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.InitChangePartnerBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

/**
 * 客户详情页 Presenter
 */
@ActivityScope
public class MyClientDetailPresenter extends BasePresenter<ClientDetailContract.ClientDetailModel, ClientDetailContract.ClientDetailView> {

    /**
     * Handed to every ErrorHandleSubscriber below, which reports a request's onError through it;
     * onDestroy sets it to null.
     */
    @Inject
    RxErrorHandler mRxErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Dagger builds the presenter through this constructor with the screen's model and view, which
     * the load methods then read as mModel and mRootView.
     */
    @Inject
    public MyClientDetailPresenter(ClientDetailContract.ClientDetailModel model, ClientDetailContract.ClientDetailView rootView) {
        super(model, rootView);
    }

    /**
     * BasePresenter's own teardown runs first, then the injected references are dropped so this
     * presenter no longer holds them once the screen is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mRxErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Loads one page of a client's transactions plus summary totals carried in the same reply's
     * expandData, and hands all four values to showTransactions in a single call.
     */
    public void loadTransactions(int clientId, int pageNum) {
        // The subscribeOn nearest the source decides where the model's request runs, so it runs on
        // io; doOnSubscribe sits after both subscribeOn calls and therefore runs on the thread
        // that calls this method.
        mModel.queryClientTransactions(clientId, pageNum)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Placed after observeOn, so it runs on the main thread when the stream
                        // completes or errors, before the subscriber receives that signal.
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mRxErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseReponse) {
                        handleResponse(baseReponse);
                    }

                    public void handleResponse(BaseJson baseResponse) {
                        // Skips the reply entirely when the presenter no longer holds a view.
                        if (mRootView == null)
                            return;
                        if (baseResponse.isSuccess()) {
                            // expandData is serialized back to JSON once per key read; if getValue
                            // returns null for a key, String.valueOf passes on the text "null"
                            // rather than failing.
                            try {
                                //上月交易金额
                                String monthMoney = String.valueOf(JsonUtils.getValue(JsonUtils.toJson(baseResponse.getExpandData()), "beforeMonthMoneyCount"));
                                //总交易金额
                                String totalMoney = String.valueOf(JsonUtils.getValue(JsonUtils.toJson(baseResponse.getExpandData()), "allMoneyCount"));
                                //上月
                                String beforMonth = String.valueOf(JsonUtils.getValue(JsonUtils.toJson(baseResponse.getExpandData()), "beforeMonth"));
                                //交易列表
                                List<ClientDetailTransactionBean> transactionBeans = JsonUtils.parseBaseJsonArray(baseResponse, new TypeToken<List<ClientDetailTransactionBean>>() {
                                });
                                // The view gets either all four values or, when a JSONException
                                // escapes the parsing, nothing at all, because the exception is
                                // only printed.
                                mRootView.showTransactions(transactionBeans, monthMoney, totalMoney, beforMonth);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A failed reply shows the server's rtnInfo text instead of any data.
                            mRootView.showMessage(baseResponse.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Loads the client's extended detail, which arrives in expandData, and maps it onto one
     * ClientExpandDetailBean.
     */
    public void loadExpandDetail(int clientId) {
        mModel.fetchClientDetail(clientId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Skipped when no view is held, so this terminate callback does nothing
                        // after the view is gone.
                        if (mRootView == null)
                            return;
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mRxErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    public void handleResponse(BaseJson baseJson) {
                        if (mRootView == null)
                            return;
                        if (baseJson.isSuccess()) {
                            try {
                                // parseObject's result is cast to the bean type; any exception
                                // here, including a failed cast, is printed and leaves the view
                                // unchanged.
                                ClientExpandDetailBean expandDetailBean = (ClientExpandDetailBean) JsonUtils.parseObject(JsonUtils.toJson(baseJson.getExpandData()), ClientExpandDetailBean.class);
                                mRootView.showClientExpandDetail(expandDetailBean);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Reads a list of InitChangePartnerBean from the data field of the fetchClientExpand reply,
     * not from expandData as loadExpandDetail does.
     */
    public void loadPartnerList(int clientId) {
        mModel.fetchClientExpand(clientId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mRootView == null)
                            return;
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mRootView == null)
                            return;
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mRxErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    public void handleResponse(BaseJson baseJson) {
                        if (mRootView == null)
                            return;
                        if (baseJson.isSuccess()) {
                            try {
                                String partnerListJson = JsonUtils.toJson(baseJson.getData());
                                List<InitChangePartnerBean> partnerBeans = JsonUtils.parseList(partnerListJson, new TypeToken<List<InitChangePartnerBean>>() {
                                });
                                mRootView.showInitPartners(partnerBeans);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A failed reply calls showLoadingDialog and does not show rtnInfo.
                            mRootView.showLoadingDialog();
                        }
                    }
                });
    }

    /**
     * 根据 modifyFlag 更新界面
     */
    public void loadModifyFlag() {
        // Reads modifyFlag from the fetchInitPartners reply to switch load-more on or off. Loading
        // is shown here before the request starts and is hidden in handleResponse once a reply
        // arrives, since this chain has no doOnSubscribe or doOnTerminate.
        if (mRootView == null)
            return;
        mRootView.showLoading();
        mModel.fetchInitPartners()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mRxErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    public void handleResponse(BaseJson baseJson) {
                        if (mRootView == null)
                            return;
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {
                            String partnerListJson = JsonUtils.toJson(baseJson.getData());
                            try {
                                // getValue's result is cast to String and parsed as an int: "1"
                                // enables load-more, and any other number, such as "0" or "2",
                                // disables it. Only JSONException, which getValue declares, is
                                // caught here.
                                String modifyFlag = (String) JsonUtils.getValue(partnerListJson, "modifyFlag");
                                mRootView.setLoadMoreEnabled((Integer.parseInt(modifyFlag) != 1) ? false : true);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showLoadingDialog();
                        }
                    }
                });
    }
}

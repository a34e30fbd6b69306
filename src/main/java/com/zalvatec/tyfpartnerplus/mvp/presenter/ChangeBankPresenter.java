/*
 * Backs the bank-card change screen: it loads the bank list, reports unbinding results, submits
 * the new card, uploads an image and looks up card details. Every request goes from the contract
 * model to the IO scheduler and back to the main thread. Errors are routed to the injected
 * RxErrorHandler, and onNext turns each response into view calls. Upload, change and lookup show a
 * loading indicator before the request and hide it when a response arrives. The collaborators are
 * set only by the constructor and cleared in onDestroy.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.BankCardBindContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BankBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.OcrBankBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UploadBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

@ActivityScope
public class ChangeBankPresenter extends BasePresenter<BankCardBindContract.Model, BankCardBindContract.View> {
    /**
     * Supplied only through the constructor and nulled again in onDestroy.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    @Inject
    public ChangeBankPresenter(BankCardBindContract.Model model, BankCardBindContract.View rootView,
                               RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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


    // 获取银行列表信息
    public void loadBankList() {
        // The bank list comes from the model's recognizeIdCard call with the fixed argument "0".
        Observable<BaseJson> flowableJson = ((BankCardBindContract.Model) mModel).recognizeIdCard("0");

        flowableJson.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleJson(baseJson);
                    }

                    public void handleJson(BaseJson json) {
                        if (mRootView == null) return;
                        // The raw data is logged before the success check, so failed responses are
                        // logged too.
                        com.jess.arms.utils.LogUtils.debugInfo("获取到的银行卡列表信息为：" + json.getData());
                        // There is no else branch here, so the view shows nothing for a failed
                        // response.
                        if (json.isSuccess()) {
                            // 数据转换
                            List<BankBean> bankBeans = JsonUtils.parseList(JsonUtils.toJson(json.getData()),
                                    new TypeToken<List<BankBean>>() {
                                    });
                            // The anonymous TypeToken subclass keeps the List<BankBean> element
                            // type for parsing. A null or empty list returns without calling
                            // showBankList, so the view keeps whatever it showed before.
                            if (bankBeans == null || bankBeans.size() == 0) return;
                            mRootView.showBankList(bankBeans);
                        }
                    }
                });
    }


    /**
     * Sends the bank name through the model's fetchBankList call and shows the server's rtnInfo
     * whether or not the response succeeded.
     */
    public void unbindBank(String bankName) {
        Observable<BaseJson> baseJson = ((BankCardBindContract.Model) mModel).fetchBankList(bankName);
        baseJson.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleJson(baseJson);
                    }

                    public void handleJson(BaseJson json) {
                        if (mRootView == null) return;

                        mRootView.showTipMessage(json.getRtnInfo());
                    }

                });
    }

    public void changeBank(String bankName, String cardNumber, int cardType, String userName){
        // The loading indicator is shown before the request and hidden only in the response
        // handler. All four card fields go to the model's bindBankCard call.
        mRootView.showLoading();

        Observable<BaseJson> flowableJosn =
                ((BankCardBindContract.Model) mModel).bindBankCard(bankName, cardNumber, cardType, userName);

        flowableJosn.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleJson(baseJson);
                    }

                    public void handleJson(BaseJson json){
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                        // On success a fixed confirmation message is shown and then killMyself
                        // closes the view; on failure the view stays open and shows the server's
                        // rtnInfo.
                        if(json.isSuccess()) {
                            mRootView.showTipMessage("更换成功");
                            mRootView.killMyself();
                        }else{
                            mRootView.showTipMessage(json.getRtnInfo());
                        }
                    }

                });
    }


    /**
     * A single Gson instance parses every upload response in this presenter.
     */
    private Gson gson = new Gson();

    public void uploadBankcardImage(File img){

        // Without both model and view nothing is sent and no loading indicator appears.
        if (mModel != null && mRootView != null){
            mRootView.showLoading();

            // The image goes through the model's uploadIdCard call.
            Observable<ResponseBody> flowable = ((BankCardBindContract.Model) mModel).uploadIdCard(img);
            flowable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<ResponseBody>(errorHandler) {
                        @Override
                        public void onNext(ResponseBody body) {
                            handleUpload(body);
                        }

                        public void handleUpload(ResponseBody body) {
                            if (mRootView == null) return;
                            mRootView.hideLoading();
                            String cardjson;
                            try {
                                // Reading the whole body and parsing it share one try block, so an
                                // exception from either shows the fixed upload-failure message
                                // instead.
                                cardjson = body.string();
                                UploadBean uploadBean = gson.fromJson(cardjson , UploadBean.class);
                                // Code 200 means success, and the returned URL goes to
                                // showBranchName. Any other code shows the server's message as a
                                // toast.
                                if(uploadBean.getCode() == 200) mRootView.showBranchName(uploadBean.getUrl());
                                else mRootView.showTipMessage(uploadBean.getMsg());
                            } catch (Exception e) {
                                mRootView.showTipMessage("上传图片失败");
                            }
                        }
                    });
        }

    }

    public void recognizeBankcard(String cardNumber){

        if (mModel != null && mRootView != null){
            mRootView.showLoading();
            // The card number goes to the model's fetchBranchList call. A successful payload is
            // re-serialized to JSON and parsed as OcrBankBean before it reaches showOcrBank.
            Observable<BaseJson> flowableBaseJson = ((BankCardBindContract.Model) mModel).fetchBranchList(cardNumber);
            flowableBaseJson.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                        @Override
                        public void onNext(BaseJson bjson) {
                            handleJson(bjson);
                        }

                        public void handleJson(BaseJson json){
                            // If the view was released before the response arrived, the handler
                            // returns without touching it.
                            if (mRootView == null) return;
                            mRootView.hideLoading();

                            if(json.isSuccess()){
                                String body = JsonUtils.toJson(json.getData());
                                OcrBankBean ocrBankBean = JsonUtils.parseObject(body , OcrBankBean.class);
                                mRootView.showOcrBank(ocrBankBean);
                            }else{
                                mRootView.showTipMessage(json.getRtnInfo());
                            }

                        }

                    });

        }
    }

}

/*
 * Drives the bank-card binding screen. Each public method asks the contract model for an
 * Observable, runs it on the IO scheduler and delivers the result on the Android main thread,
 * where it becomes calls on the view. Transport errors go to the injected RxErrorHandler through
 * ErrorHandleSubscriber, so onNext only handles responses that arrived. Image upload and card
 * recognition show a loading indicator before the request and hide it in the response handler.
 * Every callback first checks that the view still exists, and the collaborators are dropped in
 * onDestroy.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.base.BaseJsonParser;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.BankCardOcrContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.OcrBankBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UploadBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

import org.json.JSONException;

@ActivityScope
public class BindBankcardPresenter extends BasePresenter<BankCardOcrContract.Model, BankCardOcrContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Receives the model and view for the base class plus the four collaborators, and stores the
     * collaborators in the fields above.
     */
    @Inject
    public BindBankcardPresenter(BankCardOcrContract.Model model, BankCardOcrContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base class runs its own teardown first; the four references are then cleared so
        // nothing held here outlives the activity scope.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }




    /**
     * Sends the phone number through the model's recognizeBankCard call with no loading indicator.
     * A successful response yields its "code" field for showMessage, and a failed one shows the
     * server's rtnInfo as a tip.
     */
    public void getVerifyCode(String phoneNumber) {
        Observable<BaseJson> bjson = ((BankCardOcrContract.Model)mModel).recognizeBankCard(phoneNumber);
        bjson.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson bjson) {
                        handleJson(bjson);
                    }

                    public void handleJson(BaseJson json){
                        // Responses can arrive after the view is released, so the callback stops
                        // quietly instead of touching it.
                        if (mRootView == null) return;

                        if(json.isSuccess()){
                            String code = null;
                            try {
                                code = BaseJsonParser.getStringField(json , "code");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            mRootView.showMessage(code);
                        }else{
                            mRootView.showTipMessage(json.getRtnInfo());
                        }

                    }
                });

    }




    /**
     * One Gson instance is reused to parse every upload response in this presenter.
     */
    private Gson gson = new Gson();

    public void uploadBankcardImage(File img){

        // Without both model and view nothing is sent and no loading indicator appears.
        if (mModel != null && mRootView != null){
            mRootView.showLoading();

            Observable<ResponseBody> flowable = ((BankCardOcrContract.Model) mModel).uploadBankCardImage(img);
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
                                // string() reads the whole body at once. Any exception from
                                // reading it or from Gson parsing falls to the catch below, which
                                // shows a fixed upload-failure message.
                                cardjson = body.string();
                                UploadBean uploadBean = gson.fromJson(cardjson , UploadBean.class);
                                // Only code 200 counts as success and passes the returned URL to
                                // showCardNumber; a response with code 500, for example, shows
                                // uploadBean's msg instead.
                                if(uploadBean.getCode() == 200) mRootView.showCardNumber(uploadBean.getUrl());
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
            Observable<BaseJson> flowableBaseJson = ((BankCardOcrContract.Model) mModel).fetchBankName(cardNumber);
            flowableBaseJson.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                        @Override
                        public void onNext(BaseJson bjson) {
                            handleJson(bjson);
                        }


                        public void handleJson(BaseJson json){
                            if (mRootView == null) return;
                            mRootView.hideLoading();

                            if(json.isSuccess()){
                                // The generic data payload is turned back into JSON text and
                                // parsed as OcrBankBean, so the view receives a typed object
                                // rather than the raw data.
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

/*
 * Loads the fee configuration into the stored user, loads rate and fee settings for a parent
 * agency id, submits a phone number, name and related settings, and packs stand-type entries from
 * shared preferences into one encoded parameter. All three network methods follow the same flow.
 * They call a_() on the view, run the model's request on the io scheduler, and handle the BaseJson
 * response on the main thread. There c() is called and a failed response's rtnInfo goes to b().
 * Response data arrives untyped, so it is written back to JSON text and parsed into typed beans.
 * buildStandTypeParam makes no request and returns its result straight to the caller.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.sdk.android.ams.common.util.Base64Util;
import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.GsonUtils;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.RateFeeContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ListStandTypeBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.RateAndFeeCnfBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.SingleFixBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.StandItemBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Activity-scoped presenter. rxErrorHandler is handed to every ErrorHandleSubscriber below, which
 * routes stream errors to it.
 */
@ActivityScope
public class NewAgentOpenPresenter extends BasePresenter<RateFeeContract.RateFeeModel, RateFeeContract.RateFeeView> {
    /**
     * These fields are annotated for field injection and also assigned in the constructor, so the
     * injector fills them after construction as well.
     */
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Model and view go to BasePresenter, which exposes them as mModel and mRootView for the
     * request methods.
     */
    @Inject
    public NewAgentOpenPresenter(RateFeeContract.RateFeeModel model, RateFeeContract.RateFeeView rootView
            , RxErrorHandler handler , Application application , ImageLoader imageLoader , AppManager appManager)
    {
        super(model,rootView);
        this.rxErrorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * super.onDestroy() runs first so the base class finishes its own release before the injected
     * references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * a_() is called on the calling thread before subscribing. The request runs on Schedulers.io()
     * and the callback on the main thread. There is no onError override here, so a stream error
     * gets only the default ErrorHandleSubscriber handling and c() is not called for it.
     */
    public void loadAgentInfo(){
        mRootView.a_();
        mModel
                .fetchFeeConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    public void handleResponse(BaseJson baseJson){
                        // If the view is gone when the response lands, the whole response is
                        // dropped, including c() and the stored user update.
                        if(mRootView == null){
                            return;
                        }
                        mRootView.c();
                        if(baseJson.isSuccess()) {
                            // getData() and getExpandData() are untyped, so each is serialized
                            // back to JSON text and then parsed into its own bean.
                            String json = JsonUtils.toJson(baseJson.getData());
                            String expandData = JsonUtils.toJson(baseJson.getExpandData());
                            LogUtils.e("expandData",expandData);
                            SingleFixBean fixBean = GsonUtils.fromJson(expandData, SingleFixBean.class);
                            UserEntity user = GsonUtils.fromJson(json, UserEntity.class);
                            // The fix bean is attached before UserEntity.setUser, so the user
                            // handed over already carries it. After that the view gets
                            // showLoadingDialog.
                            user.setFixBean(fixBean);
                            UserEntity.setUser(user);
                            mRootView.showLoadingDialog();
                        } else {
                            // A failed response sends rtnInfo to b() and makes no setUser call.
                            mRootView.b(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * parentAgencyId goes unchanged to fetchRateConfig. A successful response is parsed into
     * RateAndFeeCnfBean and handed to showRateConfig.
     */
    public void loadRateAndFee(String parentAgencyId){
        mRootView.a_();
        mModel
                .fetchRateConfig(parentAgencyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    public void handleResponse(BaseJson baseJson){
                        if(mRootView == null){
                            return;
                        }
                        mRootView.c();
                        if(baseJson.isSuccess()) {
                            // A parse failure is only logged. In that case showRateConfig is
                            // never called, though c() already ran.
                            try{
                                String json = JsonUtils.toJson(baseJson.getData());
                                RateAndFeeCnfBean bean = GsonUtils.fromJson(json, RateAndFeeCnfBean.class);
                                mRootView.showRateConfig(bean);
                            }catch (Exception e) {
                                LogUtils.e("error",e.getMessage());
                            }
                        } else {
                            mRootView.b(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * All six values go unchanged to submitRateConfig. Success calls onRateConfigRefreshed with no
     * data, and a failed response passes rtnInfo to b().
     */
    public void submitOpenAgent(String phoneNo, String agentName,Integer isGenerateQrcode,String rateAgencyId,String shareEquipmentFee
            ,String remark){
        mRootView.a_();
        mModel
                .submitRateConfig(phoneNo,agentName,isGenerateQrcode,rateAgencyId,shareEquipmentFee,remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    public void handleResponse(BaseJson baseJson){
                        if(mRootView == null){
                            return;
                        }
                        mRootView.c();
                        if(baseJson.isSuccess()) {
                            mRootView.onRateConfigRefreshed();
                        } else {
                            mRootView.b(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // super.onError runs first so rxErrorHandler sees the error. c() follows
                        // it, because a stream that ends in error never reaches handleResponse to
                        // call c() there.
                        super.onError(t);
                        if(mRootView != null){
                            mRootView.c();
                        }
                    }
                });
    }

    /**
     * Reads SPUtils.getInstance("standType").getString(key) for keys "1" to "4". Returns "" when all four are empty.
     * Otherwise it returns the non-empty entries as a JSON array, in key order with gaps skipped,
     * Base64-encoded and then URL-encoded. For example, if only keys 2 and 4 hold values, the
     * array has two elements: key 2's first, then key 4's.
     */
    public String buildStandTypeParam(){
        // Each key is read through its own getInstance call on the "standType" store.
        // TextUtils.isEmpty below treats null and the empty string alike, so a missing key counts
        // as a gap.
        String standType1 = com.blankj.utilcode.util.SPUtils.getInstance("standType").getString(String.valueOf(1));
        String standType2 = com.blankj.utilcode.util.SPUtils.getInstance("standType").getString(String.valueOf(2));
        String standType3 = com.blankj.utilcode.util.SPUtils.getInstance("standType").getString(String.valueOf(3));
        String standType4 = com.blankj.utilcode.util.SPUtils.getInstance("standType").getString(String.valueOf(4));

        if(TextUtils.isEmpty(standType1) && TextUtils.isEmpty(standType2) && TextUtils.isEmpty(standType3) && TextUtils.isEmpty(standType4)) {
            return "";
        }

        // Entries are appended in key order, each converted by toStandItemBean. The list therefore
        // holds one to four items.
        List<StandItemBean> standItemBeans = new ArrayList<>();
        if(!TextUtils.isEmpty(standType1)) {
            standItemBeans.add(toStandItemBean(standType1));
        }
        if(!TextUtils.isEmpty(standType2)) {
            standItemBeans.add(toStandItemBean(standType2));
        }
        if(!TextUtils.isEmpty(standType3)) {
            standItemBeans.add(toStandItemBean(standType3));
        }
        if(!TextUtils.isEmpty(standType4)) {
            standItemBeans.add(toStandItemBean(standType4));
        }

        String json = JsonUtils.toJson(standItemBeans);
        LogUtils.e("json",json);
        // The JSON bytes are Base64-encoded and the result is URL-encoded. This matters because
        // Base64 text can contain '+', '/' and '=', which would otherwise change meaning inside a
        // URL or form body.
        return URLEncoder.encode(Base64Util.encode(json.getBytes()));
    }

    /**
     * Copies twelve values from the parsed ListStandTypeBean into a new StandItemBean. The
     * argument order must match the StandItemBean constructor, because swapping two values of the
     * same type would still compile.
     */
    private StandItemBean toStandItemBean(String json){
        ListStandTypeBean listStandTypeBean = GsonUtils.fromJson(json,ListStandTypeBean.class);
        StandItemBean standItemBean = new StandItemBean(listStandTypeBean.getStandMoney1()
                ,listStandTypeBean.getStandMoney2(),listStandTypeBean.getStandMoney3(),listStandTypeBean.getStandMoney4()
                ,listStandTypeBean.getType(),listStandTypeBean.getShareFee1(),listStandTypeBean.getShareFee2()
                ,listStandTypeBean.getShareRate1(),listStandTypeBean.getShareRate2(),listStandTypeBean.getShareRate()
                ,listStandTypeBean.getQrcodeRate(),listStandTypeBean.getStages());

        return standItemBean;
    }
}

/*
 * Loads extension-partner information from the server and passes it to the view as an
 * ExtensionPartnerInfoBean. loadPartnerInfo shows loading when the stream is subscribed and hides
 * it on the main thread when the stream ends, on success or error. A successful BaseJson is
 * converted to the bean through JsonUtils, and a failed one shows rtnInfo. The four collaborators
 * arrive by Dagger field injection rather than through the constructor.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.ExtensionPartnerContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ExtensionPartnerInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class InvitingPartnersPresenter extends BasePresenter<ExtensionPartnerContract.ExtensionPartnerModel, ExtensionPartnerContract.ExtensionPartnerView> {
    /**
     * Dagger fills these fields only after the constructor returns. They are still null inside the
     * constructor and usable only from later calls such as loadPartnerInfo.
     */
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public InvitingPartnersPresenter(ExtensionPartnerContract.ExtensionPartnerModel model, ExtensionPartnerContract.ExtensionPartnerView rootView) {
        // Only model and view come through the constructor; the other collaborators are injected
        // into the fields above.
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base class cleans up first, then the injected fields are cleared.
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 从服务端加载获取伙伴信息
     */
    public void loadPartnerInfo() {
        ExtensionPartnerContract.ExtensionPartnerModel model = this.mModel;
        // The request is subscribed on an io thread, and everything after observeOn runs on the
        // main thread.
        model.fetchExtensionPartnerInfo()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // No view means no loading indicator to show.
                        if(mRootView == null) {
                            return;
                        }
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        // This sits after observeOn, so it runs on the main thread for both
                        // completion and error and hides the indicator shown in doOnSubscribe.
                        if(mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber(rxErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // The cast expects fetchExtensionPartnerInfo to emit a BaseJson.
                        BaseJson baseJson = (BaseJson) o;
                        handlePartnerInfoResponse(baseJson);
                    }

                    /**
                     * 处理获取用户推广伙伴的结果
                     * @param baseJson baseJson
                     */
                    private void handlePartnerInfoResponse(BaseJson baseJson) {
                        if(mRootView == null) {
                            return;
                        }

                        // On success, the data becomes a JSON string through JsonUtils.parseMap
                        // and is then parsed into the bean the view displays.
                        if(baseJson.isSuccess()) {
                            String partnerInfoMap = JsonUtils.parseMap(baseJson.getData());
                            ExtensionPartnerInfoBean extensionPartnerInfoModel = JsonUtils
                                    .parseObject(partnerInfoMap, ExtensionPartnerInfoBean.class);
                            mRootView.showExtensionPartnerInfo(extensionPartnerInfoModel);
                        } else {
                            // On failure, the server's rtnInfo is shown instead.
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
}

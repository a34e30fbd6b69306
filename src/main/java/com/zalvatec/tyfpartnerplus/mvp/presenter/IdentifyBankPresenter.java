/*
 * Runs the bank-card identity steps: it loads the bank list, uploads a card photo, recognises the
 * card from the uploaded image's URL, submits the filled parameters and closes the identify
 * screens. Each request runs on the io scheduler and reports back on the Android main thread
 * through an ErrorHandleSubscriber tied to the injected RxErrorHandler. The upload yields a
 * picture URL via showBankPic, and recognition takes a URL. On success, the submit step clears
 * activities through AppManager and starts MainActivity when it is not in the stack.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.IdentifyBankContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BankBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.IdentifyParams;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.OcrBankBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UploadBean;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.IdentifyBankActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.IdentifyBankTwoActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.IdentifyIdCardTwoActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

import org.simple.eventbus.EventBus;

@ActivityScope
public class IdentifyBankPresenter extends BasePresenter<IdentifyBankContract.IdentifyBankModel, IdentifyBankContract.IdentifyBankView> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Used only to parse the raw upload reply, whose body is not wrapped in BaseJson.
     */
    private Gson mGson = new Gson();

    @Inject
    public IdentifyBankPresenter(IdentifyBankContract.IdentifyBankModel model, IdentifyBankContract.IdentifyBankView rootView,
                                 RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Requests the bank info with the argument "0" and shows the list parsed from the data map.
     */
    public void loadBankList() {

        mModel.getBankInfo("0").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
            @Override
            public void onNext(BaseJson o) {
                handleResponse(o);
            }

            public void handleResponse(BaseJson o) {
                if (mRootView == null) return;
                if (o.isSuccess()) {
                    if (mRootView == null) return;
                    List<BankBean> banks = JsonUtils.parseList(JsonUtils.parseMap(o.getData()), new TypeToken<List<BankBean>>() {
                    });
                    // A null or empty list returns silently, leaving the view's current list
                    // untouched and showing no message.
                    if (banks == null || banks.size() == 0) return;
                    mRootView.showBankList(banks);
                } else {
                    mRootView.showMessage(o.getRtnInfo());
                }
            }
        });
    }

    /**
     * The loader opens here and closes in handleResponse when a reply arrives.
     */
    public void submitBankInfo(IdentifyParams identifyParams) {
        mRootView.showLoading();
        mModel.submitBankIdentity(identifyParams).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
            @Override
            public void onNext(BaseJson o) {
                handleResponse(o);
            }

            public void handleResponse(BaseJson o) {
                if (mRootView == null) return;
                mRootView.hideLoading();
                // The server's rtnInfo is shown for both success and failure.
                mRootView.showMessage(o.getRtnInfo());
                if (o.isSuccess()) {
                    // Both branches pass MainActivity to killAll; when MainActivity is not already
                    // in the stack, it is also started.
                    if (ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
                        mAppManager.killAll(MainActivity.class);
                    } else {
                        mAppManager.killAll(MainActivity.class);
                        ActivityUtils.startActivity(MainActivity.class);
                    }
                }
            }
        });
    }

    public void uploadBankImage(File file) {
        // Returns early once the presenter is detached, before the loader is shown.
        if (mModel == null || mRootView == null) return;
        mRootView.showLoading();
        mModel.uploadImage(file).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
            @Override
            public void onNext(ResponseBody responseBody) {
                handleUploadResponse(responseBody);
            }

            public void handleUploadResponse(ResponseBody o) {
                if (mRootView == null) return;
                mRootView.hideLoading();
                try {
                    // A failure to read the body, a parse error or a null parse result all land in
                    // the catch, which shows a fixed upload-failed message. A parsed code of 200
                    // yields the picture URL; any other code shows the reply's msg.
                    String result = o.string();
                    UploadBean parse = mGson.fromJson(result, UploadBean.class);
                    if (parse.getCode() == 200) {
                        mRootView.showBankPic(parse.getUrl());
                    } else {
                        mRootView.showMessage(parse.getMsg());
                    }
                } catch (Exception e) {
                    mRootView.showMessage("上传图片失败");
                }
            }
        });
    }

    /**
     * Sends the image URL to getBankStatus and passes the recognised card fields, mapped onto
     * OcrBankBean, to onOcrBankResult.
     */
    public void recognizeBankCard(String url) {
        if (mModel == null || mRootView == null) return;
        mRootView.showLoading();
        mModel.getBankStatus(url).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
            @Override
            public void onNext(BaseJson baseJson) {
                handleResponse(baseJson);
            }

            public void handleResponse(BaseJson o) {
                if (mRootView == null) return;
                mRootView.hideLoading();
                if (o.isSuccess()) {
                    OcrBankBean bankBean = (OcrBankBean) JsonUtils.parseObject(JsonUtils.parseMap(o.getData()), OcrBankBean.class);
                    mRootView.onOcrBankResult(bankBean);
                } else {
                    mRootView.showMessage(o.getRtnInfo());
                }
            }
        });
    }

    /**
     * When isBack is true, posts true under the tag "update_mine_ui" on EventBus before closing
     * the identify activities, so subscribers to that tag are notified.
     */
    public void closeIdentifyActivities(boolean isBack) {
        if (isBack) {
            EventBus.getDefault().post(true, "update_mine_ui");
        }
        // Closes the three identify screens by class through AppManager, whether or not the event
        // was posted.
        mAppManager.killActivity(IdentifyIdCardTwoActivity.class);
        mAppManager.killActivity(IdentifyBankActivity.class);
        mAppManager.killActivity(IdentifyBankTwoActivity.class);
    }
}

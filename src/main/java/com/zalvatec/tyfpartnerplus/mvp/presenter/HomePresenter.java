/*
 * Drives the home screen: each load method asks the model for one response, parses it, and pushes
 * the result to the view. Most requests run on the io scheduler and are observed on the Android
 * main thread, with showLoading and showLoading/hideLoading around the call. Results go through an
 * ErrorHandleSubscriber, so stream errors reach the injected RxErrorHandler. A successful BaseJson
 * is parsed from its data into banners, notices, menus, a home index or a version record, while a
 * failed one mostly shows its rtnInfo text. Handlers that use the view skip their work once the
 * view reference is null.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.base.BaseJsonParser;
import com.zalvatec.tyfpartnerplus.app.utils.GsonUtils;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.HomeContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.Appmenu;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BannerBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.HomeIndexBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.NotificationBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.SecretsVersionBean;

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

@ActivityScope
public class HomePresenter extends BasePresenter<HomeContract.HomeModel, HomeContract.HomeView> {
    /**
     * Passed to every ErrorHandleSubscriber, so it must be set before any load method subscribes;
     * onDestroy clears it.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppAnager;

    @Inject
    public HomePresenter(HomeContract.HomeModel model, HomeContract.HomeView rootView,
                         RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        // The base class keeps these as mModel and mRootView, which every load method reads.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppAnager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base class runs first; the injected references are then dropped so this presenter
        // holds none of them after the screen is gone.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppAnager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * page picks the target slot in the view: 1 fills the top banners and any other value fills
     * the bottom ones, so page 2 lands in showBottomBanners.
     */
    public void loadBanners(int page) {

        // doOnSubscribe shows the loading indicator when the subscription starts, and
        // doOnTerminate hides it on completion or error; each is guarded against a released view.
        mModel.getBanners(page).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                if (mRootView == null) return;
                mRootView.showLoading();
            }
        }).observeOn(AndroidSchedulers.mainThread()).doOnTerminate(new Action() {
            @Override
            public void run() throws Exception {
                if (mRootView == null) return;
                mRootView.hideLoading();
            }
        }).subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
            @Override
            public void onNext(BaseJson baseJson) {
                handleResponse(baseJson);
            }

            public void handleResponse(BaseJson baseJson) {
                // A response can arrive after the view has gone; this check drops it instead of
                // calling into null.
                if (mRootView == null) return;
                if (baseJson.isSuccess()) {
                    try {
                        // The data array is read as a list of BannerBean; a JSONException is only
                        // printed, so the banners already on screen stay unchanged.
                        List<BannerBean> banners = JsonUtils.parseBaseJsonArray(baseJson, new TypeToken<List<BannerBean>>() {
                        });
                        if (page == 1) {
                            mRootView.showTopBanners(banners);
                        } else {
                            mRootView.showBottomBanners(banners);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    mRootView.showMessage(baseJson.getRtnInfo());
                }
            }
        });
    }


    /**
     * Requests getHomeInfo and reads its data array as a list of NotificationBean for
     * showNoticeList.
     */
    public void loadNotifications() {
        mModel.getHomeInfo().subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                mRootView.showLoading();
            }
        }).observeOn(AndroidSchedulers.mainThread()).doOnTerminate(new Action() {
            @Override
            public void run() throws Exception {
                if (mRootView == null) return;
                mRootView.hideLoading();
            }
        }).subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
            @Override
            public void onNext(BaseJson baseJson) {
                handleResponse(baseJson);
            }

            public void handleResponse(BaseJson baseJson) {
                if (mRootView == null) return;
                if (baseJson.isSuccess()) {
                    try {
                        List<NotificationBean> obj = JsonUtils.parseBaseJsonArray(baseJson, new TypeToken<List<NotificationBean>>() {
                        });
                        mRootView.showNoticeList(obj);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    mRootView.showMessage(baseJson.getRtnInfo());
                }
            }
        });
    }

    /**
     * The loader is shown here and hidden only inside handleResponse, so it is cleared when a
     * response arrives, not through a terminate hook.
     */
    public void loadTitleAndH5Url() {
        mRootView.showLoading();
        mModel.getActivities().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
            @Override
            public void onNext(BaseJson baseJson) {
                handleResponse(baseJson);
            }

            public void handleResponse(BaseJson o) {
                if (mRootView == null) return;
                mRootView.hideLoading();
                if (o.isSuccess()) {
                    try {
                        // Reads the string fields keyed "tittle" and "h5url" and opens them as the
                        // web page title and address; a JSONException leaves the page unopened.
                        String tittle = BaseJsonParser.getStringField(o, "tittle");
                        String h5Url = BaseJsonParser.getStringField(o, "h5url");
                        mRootView.openWebPage(tittle, h5Url);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    mRootView.showMessage(o.getRtnInfo());
                }
            }
        });
    }

    /**
     * Fetches from getAndroidVersion and reads the data array as the list of Appmenu entries
     * passed to showAppMenus.
     */
    public void loadAppMenus() {
        mRootView.showLoading();
        mModel.getAndroidVersion().subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                mRootView.showLoading();
            }
        }).observeOn(AndroidSchedulers.mainThread()).doOnTerminate(new Action() {
            @Override
            public void run() throws Exception {
                if (mRootView == null) return;
                mRootView.hideLoading();
            }
        }).subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
            @Override
            public void onNext(BaseJson baseJson) {
                handleResponse(baseJson);
            }

            public void handleResponse(BaseJson o) {
                if (mRootView == null) return;
                if (o.isSuccess()) {
                    try {
                        List<Appmenu> appMenus = JsonUtils.parseBaseJsonArray(o, new TypeToken<List<Appmenu>>() {
                        });
                        mRootView.showAppMenus(appMenus);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    mRootView.showMessage(o.getRtnInfo());
                }
            }
        });
    }

    /**
     * The data is first turned into a map and then mapped onto HomeIndexBean through GsonUtils.
     */
    public void loadHomeIndex() {
        mRootView.showLoading();
        mModel.getIndex().subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                mRootView.showLoading();
            }
        }).observeOn(AndroidSchedulers.mainThread()).doOnTerminate(new Action() {
            @Override
            public void run() throws Exception {
                if (mRootView == null) return;
                mRootView.hideLoading();
            }
        }).subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
            @Override
            public void onNext(BaseJson baseJson) {
                handleResponse(baseJson);
            }

            public void handleResponse(BaseJson o) {
                if (mRootView == null) return;
                // Only success is handled; a failed response shows no message, and only the
                // terminate hook clears the loader.
                if (o.isSuccess()) {
                    HomeIndexBean parse = GsonUtils.parseObject(JsonUtils.parseMap(o.getData()), HomeIndexBean.class);
                    mRootView.showHomeIndex(parse);
                }
            }
        });
    }

    /**
     * Sends the four identifiers to getSignedData without touching the view; a failure is shown as
     * a short toast through ToastUtils, and a success is ignored.
     */
    public void submitInfo(String appId, String partnerId, String partnerOrgCode, String source) {
        mModel.getSignedData(appId, partnerId, partnerOrgCode, source).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
            @Override
            public void onNext(BaseJson baseJson) {
                handleResponse(baseJson);
            }

            public void handleResponse(BaseJson o) {
                if (!o.isSuccess()) {
                    ToastUtils.showShort(o.getRtnInfo());
                }
            }
        });
    }

    /**
     * 获取密码版本信息
     */
    public void loadSecretsVersion(String appId) {
        mRootView.showLoading();
        mModel.getArticle(appId).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                mRootView.showLoading();
            }
        }).observeOn(AndroidSchedulers.mainThread()).doOnTerminate(new Action() {
            @Override
            public void run() throws Exception {
                if (mRootView == null) return;
                mRootView.hideLoading();
            }
        }).subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
            @Override
            public void onNext(BaseJson baseJson) {
                handleResponse(baseJson);
            }

            public void handleResponse(BaseJson o) {
                if (mRootView == null) return;
                if (o.isSuccess()) {
                    // The data map is converted through JsonUtils.parseObject, and its result is
                    // cast to SecretsVersionBean.
                    SecretsVersionBean parse = (SecretsVersionBean) JsonUtils.parseObject(JsonUtils.parseMap(o.getData()), SecretsVersionBean.class);
                    // The policy dialog appears only when showFlag equals "1"; any other value,
                    // for example "0", shows nothing.
                    if (parse.getShowFlag().equals("1")) {
                        mRootView.showPolicyDialog(parse);
                    }
                }
            }
        });
    }

    // Intentionally does nothing.
    public void refresh() {}
}

/*
 * Shows the unbinding detail for one record, confirms an unbind and places a phone call after a
 * permission request. loadUnbindDetail remembers the id it loaded in detailId, and a successful
 * unbindCard reloads the detail for that remembered id, so the screen refreshes after the change.
 * Requests run on the IO scheduler, return on the main thread and send errors to the injected
 * RxErrorHandler.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.UnbindContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UnBindDetailBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ChangeBindDetailPresenter extends BasePresenter<UnbindContract.Model, UnbindContract.View> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;
    /**
     * Starts at -1 and is replaced on each loadUnbindDetail call, so a successful unbindCard
     * before any load reloads with -1.
     */
    private int detailId = -1;

    @Inject
    public ChangeBindDetailPresenter(UnbindContract.Model model, UnbindContract.View rootView,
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


    public void unbindCard(int id, boolean showEndorsement) {
        // id and showEndorsement go to the model's confirmUnbind call. The refresh after success
        // uses detailId rather than id: after loadUnbindDetail(42), a successful unbindCard(7,
        // true) reloads record 42.
        Observable<BaseJson> flowabelJson = ((UnbindContract.Model) mModel).confirmUnbind(id, showEndorsement);
        flowabelJson.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleJson(baseJson);
                    }

                    public void handleJson(BaseJson json) {
                        if (mRootView == null) return;
                        if (json.isSuccess()) {
                            loadUnbindDetail(detailId);

                        } else {
                            mRootView.showToast(json.getRtnInfo());
                        }
                    }
                });
    }


    public void loadUnbindDetail(int id) {
        // The view check comes before detailId is set, so a call after release leaves the
        // remembered id unchanged.
        if (mRootView == null) return;
        detailId = id;
        mRootView.showLoading();
        // The detail is fetched through the model's cancelUnbind call with the given id.
        Observable<BaseJson> flowabelJson = ((UnbindContract.Model) mModel).cancelUnbind(id);
        flowabelJson.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleJson(baseJson);
                    }

                    public void handleJson(BaseJson json) {
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                        if (json.isSuccess()) {
                            // The generic data payload is re-serialized to JSON and parsed as
                            // UnBindDetailBean before it reaches showUnBindDetail.
                            UnBindDetailBean bean = JsonUtils.parseObject(JsonUtils.toJson(json.getData()), UnBindDetailBean.class);
                            mRootView.showUnBindDetail(bean);
                        } else {
                            mRootView.showToast(json.getRtnInfo());

                        }
                    }
                });
    }

    public void callPhone(final String phone) {
        // The permission request uses the view's RxPermissions and the injected error handler, and
        // PhoneUtils dials the number only once the permission is granted.
        com.jess.arms.utils.PermissionUtil.callPhone(new com.jess.arms.utils.PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                com.blankj.utilcode.util.PhoneUtils.call(phone);
            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedPermissions) {
                mRootView.showToast("您拒绝了该权限");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
                // A permanent denial shows a different fixed message from the one-time denial
                // above.
                mRootView.showToast("需要到设置里面打开电话相关权限");
            }
        }, mRootView.getRxPermissions(), errorHandler);
    }
}

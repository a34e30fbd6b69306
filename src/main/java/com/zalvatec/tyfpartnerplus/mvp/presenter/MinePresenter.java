/*
 * Loads the user's profile and contact phone for the view. loadUserInfo builds a UserEntity from
 * the reply's data and attaches a SingleFixBean parsed from its expandData. It stores the result
 * through UserEntity.setUser and then shows it. loadTel reads the tel field and reports the
 * outcome through showAuthResult. Both run their requests on the io scheduler and handle the
 * BaseJson reply on the main thread.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.base.BaseJsonParser;
import com.zalvatec.tyfpartnerplus.app.utils.GsonUtils;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.UserInfoContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.SingleFixBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class MinePresenter extends BasePresenter<UserInfoContract.UserInfoModel, UserInfoContract.UserInfoView> {
    /**
     * Set only by the constructor and cleared in onDestroy; errorHandler is passed to each
     * ErrorHandleSubscriber.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    @Inject
    public MinePresenter(UserInfoContract.UserInfoModel model, UserInfoContract.UserInfoView rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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

    public void loadUserInfo() {
        mModel.fetchUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseJson) o);
                    }

                    // Unlike the other handlers, there is no early return for a detached view: the
                    // entity is still parsed and stored, and only the showUserInfo call is
                    // skipped. An unsuccessful reply is passed over without any message.
                    public void handleResponse(BaseJson baseJson) {

                        if (baseJson.isSuccess()) {

                            // Both fields are turned into JSON strings by parseMap before Gson
                            // maps them onto the bean classes.
                            String data = JsonUtils.parseMap(baseJson.getData());
                            String expandDate = JsonUtils.parseMap(baseJson.getExpandData());

                            LogUtils.e("json", data);

                            SingleFixBean singleFixBean = GsonUtils.parseObject(expandDate, SingleFixBean.class);
                            UserEntity entity = GsonUtils.parseObject(data, UserEntity.class);
                            entity.setFixBean(singleFixBean);

                            // Stored through the static setter before the view check, so the
                            // stored user is refreshed even when the screen has closed.
                            UserEntity.setUser(entity);

                            if (mRootView != null) {
                                mRootView.showUserInfo(entity);
                            }
                        }
                    }
                });
    }

    public void refresh() {
    }

    public void loadTel() {


        mModel.fetchUserAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseJson) o);
                    }

                    public void handleResponse(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        if (baseJson.isSuccess()) {

                            try {
                                // The StringBuffer copy yields the same text as the tel field,
                                // which is passed along with true. A JSONException while reading
                                // it is only printed, so in that case the view gets no result at
                                // all.
                                StringBuffer stringBuffer = new StringBuffer(BaseJsonParser.getStringField(baseJson, "tel"));
                                mRootView.showAuthResult(true, stringBuffer.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                            // After the server message, the view also gets a false result with a
                            // fixed failure text.
                            mRootView.showAuthResult(false, "获取失败");
                        }
                    }
                });
    }
}

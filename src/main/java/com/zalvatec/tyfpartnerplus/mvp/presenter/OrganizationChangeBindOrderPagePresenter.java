/*
 * Loads one page of unbind detail records and hands the parsed rows to the view.
 * requestUnBindDetails subscribes to the model query on an IO thread and handles the reply on the
 * main thread. The reply is dropped if the view is already gone. Otherwise the response data
 * becomes UnBindDetailBean items, or the server's rtnInfo message is shown. Stream errors go to
 * the injected RxErrorHandler, which onDestroy clears along with the other services.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.UnbindDetailContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UnBindDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class OrganizationChangeBindOrderPagePresenter extends BasePresenter<UnbindDetailContract.Model, UnbindDetailContract.View> {

    /**
     * These are set once by the injector and cleared in onDestroy. The query subscriber reads
     * rxErrorHandler.
     */
    private RxErrorHandler rxErrorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    @Inject
    public OrganizationChangeBindOrderPagePresenter(UnbindDetailContract.Model model, UnbindDetailContract.View rootView,
                                                    RxErrorHandler rxErrorHandler, Application application,
                                                    ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.rxErrorHandler = rxErrorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }




    /**
     * type and agentId are boxed Integers and go to queryUnbindDetailByIds as they are, so a null
     * reaches the model unchanged. loadingType is sent with the query and also passed back to
     * showUnbindDetails together with the rows.
     */
    public void requestUnBindDetails(Integer type, Integer agentId, int loadingType, int page) {
        mModel.queryUnbindDetailByIds(type, agentId, loadingType, page).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseJson than) {
                        handleResult(than);
                    }

                    public void handleResult(BaseJson than) {
                        // mRootView is null after teardown. Returning here keeps a late reply from
                        // calling into a released view.
                        if (mRootView == null) {
                            return;
                        }
                        if (than.isSuccess()) {
                            // The data payload is serialized back to JSON so its "list" field can
                            // be read and parsed into beans. A JSONException is logged and the
                            // server's message is shown, as for a failed response.
                            String value = JsonUtils.toJson(than.getData());
                            try {
                                Object list = JsonUtils.getValue(value, "list");
                                // The anonymous TypeToken subclass keeps the generic type
                                // List<UnBindDetailBean>, so the parser produces beans rather than
                                // raw maps.
                                List<UnBindDetailBean> t = JsonUtils.parseList(list.toString(), new TypeToken<List<UnBindDetailBean>>() {
                                });
                                mRootView.showUnbindDetails(t, loadingType);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                mRootView.showMessage(than.getRtnInfo());
                            }
                        } else {
                            mRootView.showMessage(than.getRtnInfo());
                        }
                    }
                });

    }
}

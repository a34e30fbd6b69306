/*
 * Loads the list of service sheets for a ServiceSheetContract view. loadServiceOrders fetches on
 * the IO scheduler and handles the response on the main thread, where it hides the view's loading
 * indicator. It then either hands the parsed list to the view or shows the server's message.
 * Stream errors go to the injected RxErrorHandler through ErrorHandleSubscriber, and the
 * constructor's collaborators are cleared in onDestroy.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalvatec.tyfpartnerplus.app.utils.JsonUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.ServiceSheetContract;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ServiceSheet;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class ServiceOrderPresenter extends BasePresenter<ServiceSheetContract.Model,ServiceSheetContract.View> {
    private RxErrorHandler errorHandler;
    private Application    application;
    private ImageLoader imageLoader;
    private AppManager   appManager;
    @Inject
    public ServiceOrderPresenter(ServiceSheetContract.Model model, ServiceSheetContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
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

    /**
     * Shows no loading indicator itself, but the response handler hides one, so callers may show
     * it before calling; stream errors use the subscriber's default onError, which leaves the view
     * untouched.
     */
    public void loadServiceOrders() {
        mModel.fetchServiceSheets()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        handleResponse(baseJson);
                    }

                    public void handleResponse(BaseJson baseJson) {
                        // The view may have been detached while the request was in flight;
                        // returning here avoids calling into a destroyed screen.
                        if (mRootView == null)
                            return;
                        mRootView.hideLoading();
                        // An unsuccessful response shows the server's message instead of a list.
                        if (baseJson.isSuccess()) {
                            try {
                                // The TypeToken keeps the generic element type, so the data array
                                // becomes a List<ServiceSheet>; a JSONException is only printed,
                                // which leaves the view with loading hidden and no list.
                                List<ServiceSheet> serviceSheets = JsonUtils.parseBaseJsonArray(baseJson, new TypeToken<List<ServiceSheet>>(){});
                                mRootView.showServiceSheets(serviceSheets);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
}
